# Writes R.java for library package `pkg`: the symbols of the library's own R.txt (second file) with the
# ids that aapt gave them in the app's R.txt (first file). Symbols the app's table lacks become 0.
FNR == NR { key = $1 " " $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; id[key] = v; next }
{
  type = $1; cls = $2; name = $3; key = type " " cls " " name
  if (!(cls in seen)) { seen[cls] = 1; order[++n] = cls }
  val = (key in id) ? id[key] : (type == "int[]" ? "{ }" : "0")
  if (type == "int[]") { gsub(/^\{ */, "{ ", val) }
  body[cls] = body[cls] "    public static final " type " " name " = " val ";\n"
}
END {
  print "package " pkg ";"
  print "public final class R {"
  for (i = 1; i <= n; i++) { c = order[i]; print "  public static final class " c " {"; printf "%s", body[c]; print "  }" }
  print "}"
}
