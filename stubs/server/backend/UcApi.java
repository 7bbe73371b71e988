// User-centre endpoints of the backend stand-in: login (OAuth2 password grant), SMS codes, account, classes, feedback, pages.
package backend;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static backend.ClassroomServer.*;

final class UcApi {
    private UcApi() {
    }

    /** The user whose access token the request carries ("Authorization: bearer <token>"), or null. */
    static Map<String, Object> userOf(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth == null) auth = headers.getFirst("token");
        if (auth == null || db == null) return null;
        String token = auth.substring(auth.indexOf(' ') + 1).trim();
        Map<String, Object> session = db.find("tokens", "access_token", token);
        return session == null ? null : db.find("users", "uid", session.get("uid"));
    }

    /** A user as the app's user beans read one (UserInfoEntity, ChouRenEntity, StudentDrawEntity, InfoBean ...). */
    static Map<String, Object> view(Map<String, Object> u) {
        if (u == null) return m();
        Map<String, Object> cls = classOf(u);
        Map<String, Object> v = m("uid", u.get("uid"), "id", u.get("uid"), "userId", u.get("uid"), "loginId", u.get("uid"),
                "realName", u.get("realName"), "realname", u.get("realName"), "nickname", u.get("nickname"),
                "username", u.get("realName"), "account", u.get("account"), "mobile", u.get("mobile"), "mail", u.get("mail"),
                "headerImg", u.get("headerImg"), "headerUrl", u.get("headerImg"), "headImg", u.get("headerImg"),
                "stNo", u.get("stNo"), "stuNo", u.get("stNo"), "no", u.get("stNo"), "points", u.get("points"),
                "role", u.get("role"), "isDisable", 0, "isMasterClass", 0);
        if (cls != null) {
            v.put("classId", cls.get("id"));
            v.put("className", cls.get("name"));
        }
        return v;
    }

    /** The user's school: the seeded one, unless his schoolId names another (0: none); a school with no fields when none or without a user. */
    static Map<String, Object> schoolOf(Map<String, Object> u) {
        @SuppressWarnings("unchecked") Map<String, Object> school = (Map<String, Object>) db.seed.get("school");
        return u != null && eq(u.getOrDefault("schoolId", school.get("id")), school.get("id")) ? school : m();
    }

    static Map<String, Object> classOf(Map<String, Object> u) {
        for (Map<String, Object> c : db.all("classes")) if (ints(c.get("students")).contains(num(u.get("uid")))) return c;
        return null;
    }

    static Map<String, Object> user(Object uid) {
        return db.find("users", "uid", uid);
    }

    static String sendCode(String mobile) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        db.all("sms").removeIf(r -> eq(r.get("mobile"), mobile));
        db.add("sms", null, m("mobile", mobile, "code", code, "checked", false));
        // The code only goes to this server's console and no text message reaches the phone,
        // whereas a real SMS-code service delivers it to the mobile, so whoever tests a login or
        // registration here reads the code from the console.
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks the last code sent to the mobile; the wrong code gets 10000009, which the login screens show. */
    static Map<String, Object> checkCode(String mobile, String code) {
        Map<String, Object> sms = db.find("sms", "mobile", mobile);
        if (sms == null || code == null || !code.equals(sms.get("code"))) throw new Fail(10000009, "验证码错误");
        sms.put("checked", true);
        return sms;
    }

    private static Map<String, Object> byAccount(String name) {
        for (Map<String, Object> u : db.all("users")) {
            if (name != null && (name.equalsIgnoreCase(str(u.get("account"))) || name.equals(str(u.get("mobile"))))) return u;
        }
        return null;
    }

    private static Object login(Req r) {
        String name = r.s("username", ""), password = r.s("password", "");
        Map<String, Object> u = byAccount(name);
        boolean sms = "sms".equals(r.s("auth_type"));
        Map<String, Object> refreshed = db.find("tokens", "refresh_token", r.s("refresh_token", "-"));
        if ("refresh_token".equals(r.s("grant_type"))) {
            if (refreshed == null) throw new Fail(LOGIN_EXPIRED, "登录已失效，请重新登录");
            db.all("tokens").remove(refreshed);
            u = user(refreshed.get("uid"));
        } else if (sms && "code".equals(r.s("login_type"))) {
            checkCode(name, password);
            if (u == null) u = register(name, null);
        } else if (sms) {
            // registration: the mobile's code was checked just before; the password is the new one
            Map<String, Object> code = db.find("sms", "mobile", name);
            if (code == null || !Boolean.TRUE.equals(code.get("checked"))) throw new Fail(10000009, "请先验证手机号");
            if (u == null) u = register(name, password);
            u.put("password", password);
        } else if (u == null || !password.equals(u.get("password"))) {
            throw new Fail(10000002, "用户名或密码错误");
        }
        if (Boolean.TRUE.equals(u.get("destroyed"))) throw new Fail(10000002, "账号已注销");
        if (u.get("linkedTo") != null) u = user(u.get("linkedTo"));
        String token = UUID.randomUUID().toString().replace("-", "");
        String device = r.s("device_no", "");
        Object uid = u.get("uid");
        // one device per account: a session of another device is ended, and that device is told over the socket
        for (Map<String, Object> old : db.where("tokens", t -> eq(t.get("uid"), uid) && !device.isEmpty()
                && !str(t.get("device")).isEmpty() && !device.equals(t.get("device")))) {
            db.all("tokens").remove(old);
            live.kick(str(old.get("access_token")));
        }
        String refresh = UUID.randomUUID().toString().replace("-", "");
        // The answer announces expires_in as seven days, but userOf never checks a token's age
        // here, so an access token stays valid until logout, a refresh, account destruction or a
        // login from another device removes its row; an OAuth2 server refuses an access token once
        // its expires_in has passed.
        db.add("tokens", null, m("access_token", token, "refresh_token", refresh, "uid", uid, "device", device));
        Map<String, Object> cls = classOf(u);
        // no "id": it is the ObjectBox key of the app's stored UserEntity, which the store assigns
        return m("uid", u.get("uid"), "access_token", token, "token_type", "bearer",
                "refresh_token", refresh, "expires_in", 7 * 24 * 3600, "scope", "all",
                "jti", UUID.randomUUID().toString(), "role", u.get("role"), "user_name", u.get("account"),
                "username", u.get("realName"), "schoolId", num(u.getOrDefault("schoolId", ((Map<?, ?>) db.seed.get("school")).get("id"))),
                "classId", cls == null ? 0 : cls.get("id"), "headerImg", u.get("headerImg"), "mobile", u.get("mobile"),
                "mail", u.get("mail"), "expire", "");
    }

    private static Map<String, Object> register(String mobile, String password) {
        Map<String, Object> u = m("account", mobile, "mobile", mobile, "password", password, "role", "STUDENT",
                "realName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "nickname", mobile, "headerImg", "",
                "stNo", "", "mail", "", "points", 0);
        return db.add("users", "uid", u);
    }

    static void register() {
        post("api/uc/oauth/token", UcApi::login);
        get("api/uc/v1/sms/send/code", r -> {
            sendCode(r.s("mobile"));
            // the login screen starts its countdown on this answer
            return new Ok("发送成功", null);
        });
        get("api/uc/v1/sms/check/code", r -> {
            checkCode(r.s("mobile"), r.s("code"));
            return new Ok("验证成功", null);
        });
        get("api/uc/v1/user/forget/credentials", r -> {
            if (byAccount(r.s("mobile")) == null) throw new Fail(10000009, "该手机号未注册");
            sendCode(r.s("mobile"));
            return new Ok("验证码已发送", null);
        });
        get("api/uc/v1/user/change/password/mobile", r -> {
            // forgotten password: the code was checked one step before (user/mobile/bind), so none is sent
            Map<String, Object> sms = db.find("sms", "mobile", r.s("mobile"));
            if (r.s("code") != null || sms == null || !Boolean.TRUE.equals(sms.get("checked"))) checkCode(r.s("mobile"), r.s("code"));
            Map<String, Object> u = byAccount(r.s("mobile"));
            if (u == null) throw new Fail(10000009, "该手机号未注册");
            u.put("password", r.s("credentials"));
            return new Ok("密码已修改", null);
        });
        post("api/uc/v1/user/change/password", r -> {
            Map<String, Object> u = r.me();
            if (!eq(u.get("password"), r.s("origCredentials"))) throw new Fail(10000009, "原密码错误");
            u.put("password", r.s("credentials"));
            return new Ok("密码已修改", null);
        });
        get("api/uc/v1/user/has/credentials", r -> r.me().get("password") == null ? 0 : 1);
        get("api/uc/v1/user/mobile/bind/check", r -> str(r.me().get("mobile")));
        get("api/uc/v1/user/mobile/origin/check", r -> {
            if (!eq(r.me().get("mobile"), r.s("mobile"))) throw new Fail(10000007, "原手机号不正确");
            checkCode(r.s("mobile"), r.s("code"));
            return "";
        });
        Route bind = r -> {
            // without a login this is the forgotten-password step that checks the code sent to the mobile
            if (r.user == null) return new Ok("验证成功", checkCode(r.s("mobile"), r.s("code")).get("mobile"));
            Map<String, Object> u = r.me();
            Map<String, Object> other = byAccount(r.s("mobile"));
            if (other != null && other != u) throw new Fail(10000008, "该手机号已被其他账号绑定");
            checkCode(r.s("mobile"), r.s("code"));
            u.put("mobile", r.s("mobile"));
            return new Ok("绑定成功", r.s("mobile"));
        };
        get("api/uc/v1/user/mobile/bind", bind);
        get("api/uc/v1/user/mobile/bind/change", bind);
        get("api/uc/v1/user/check/login", r -> str(r.me().get("uid")));
        get("api/uc/v1/user/logout", r -> {
            if (r.user != null) db.all("tokens").removeIf(t -> eq(t.get("uid"), r.user.get("uid")));
            return "";
        });
        post("yz-api/api/destroy", r -> {
            r.me().put("destroyed", true);
            db.all("tokens").removeIf(t -> eq(t.get("uid"), r.uid()));
            return "";
        });
        post("api/uc/v1/user/merge/account", r -> {
            Map<String, Object> other = byAccount(r.s("account"));
            if (other == null || !eq(other.get("password"), r.s("credentials"))) throw new Fail(10000002, "用户名或密码错误");
            // the two accounts are one from now on: logging in with this one opens the linked one (the app logs in again)
            if (other != r.me()) r.me().put("linkedTo", other.get("uid"));
            return new Ok("关联成功", "");
        });
        get("api/uc/v1/user/device/update", r -> "");
        post("api/uc/v1/user/get", r -> view(r.i("uid") == 0 ? r.me() : user(r.i("uid"))));
        post("api/uc/v2/user/modify", r -> {
            Map<String, Object> u = r.me();
            for (String k : List.of("nickname", "mail", "realName")) if (r.get(k) != null) u.put(k, r.s(k));
            for (Store.Upload f : r.files) u.put("headerImg", CourseApi.saveUpload(r, f));
            // the avatar uploaded to the OSS bucket comes as its URL
            if (r.s("img") != null && !r.s("img").isEmpty()) u.put("headerImg", r.s("img"));
            return view(u);
        });
        // the user's own school: an empty one for a user without one, which the login stores in place of the last user's
        get("api/uc/v1/school/detail", r -> schoolOf(r.user));
        get("api/uc/v1/user/guide/list", r -> db.where("guides", g -> r.user == null
                || !ints(r.user.get("passedGuides")).contains(num(g.get("id")))));
        get("api/uc/v1/user/guide/pass", r -> {
            List<Object> passed = items(r.me().get("passedGuides"));
            for (Map<String, Object> g : db.all("guides")) if (eq(g.get("code"), r.get("code")) || eq(g.get("id"), r.get("id"))) passed.add(g.get("id"));
            r.me().put("passedGuides", passed);
            return "";
        });
        get("api/uc/v1/red/point/list", r -> {
            if (r.user == null) return List.of();
            // One per position and course counting its new items, and one per message-centre position counting its unread messages.
            List<Map<String, Object>> points = CourseApi.redPoints(r.user, null);
            CourseApi.unread(r.uid()).forEach((type, count) -> points.add(m("uid", r.uid(), "pos", type.toUpperCase(), "courseId", 0, "num", count)));
            return points;
        });
        get("api/uc/v1/red/point/read", r -> {
            db.all("redPoints").removeIf(p -> eq(p.get("uid"), r.uid()) && (r.get("pos") == null || eq(p.get("pos"), r.get("pos")))
                    && (r.get("itemId") == null || eq(p.get("itemId"), r.get("itemId"))));
            return "";
        });
        Route trace = r -> {
            List<Object> rows = r.get("behaviors") != null ? r.list("behaviors") : List.of(r.p);
            for (Object o : rows) {
                @SuppressWarnings("unchecked") Map<String, Object> row = copy((Map<String, Object>) o);
                row.put("uid", r.uid());
                if (str(row.get("bhvDatetime")) == null || str(row.get("bhvDatetime")).length() < 16) row.put("bhvDatetime", now());
                // the trace list names what was studied (point) and what was done (detail)
                row.putIfAbsent("point", traceSubject(row));
                row.putIfAbsent("detail", traceAction(row));
                db.add("traces", "id", row);
            }
            return "";
        };
        post("api/uc/v1/user/trace", trace);
        post("api/uc/v1/user/traces", trace);
        // the list draws each trace's time (HH:mm) beside the timeline
        get("api/uc/v1/user/trace/list", r -> db.where("traces", t -> eq(t.get("uid"), r.uid())
                && (r.s("traceDate") == null || str(t.get("bhvDatetime")).startsWith(r.s("traceDate")))).stream().map(t -> {
            Map<String, Object> v = copy(t);
            v.put("bhvDatetime", str(t.get("bhvDatetime")).substring(11, 16));
            return v;
        }).toList());

        // classes
        get("api/uc/v1/cls/get/my/class", r -> myClasses(r.me()));
        post("api/uc/v1/cls/list/stu", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : ints(r.get("classIds"))) {
                Map<String, Object> c = db.find("classes", "id", id);
                if (c != null) for (Integer uid : ints(c.get("students"))) out.add(view(user(uid)));
            }
            return page(r, out);
        });
        get("api/uc/v1/cls/class/in/check", r -> classOf(r.me()) != null ? new Ok("已加入班级", true) : new Ok("未加入班级", false));
        get("api/uc/v1/cls/class/input/code", r -> classView(db.need("classes", "code", r.get("code")), r.me()));
        post("api/uc/v1/cls/in", r -> {
            Map<String, Object> c = r.get("classId") != null ? db.need("classes", "id", r.get("classId")) : db.need("classes", "code", r.get("code"));
            List<Integer> students = ints(c.get("students"));
            if (!students.contains(r.uid())) students.add(r.uid());
            c.put("students", students);
            return new Ok("加入成功", c.get("id"));
        });
        post("api/uc/v1/cls/remove/students", r -> {
            for (Map<String, Object> c : db.all("classes")) {
                if (r.get("classId") != null && !eq(c.get("id"), r.get("classId"))) continue;
                List<Integer> students = ints(c.get("students"));
                students.removeAll(ints(r.get("uids") != null ? r.get("uids") : r.get("uidList")));
                c.put("students", students);
            }
            return "";
        });
        get("api/uc/v1/user/get/candidate/assistant", r -> page(r, db.where("users", u -> !eq(u.get("uid"), r.uid())
                        && (r.s("role") == null || eq(u.get("role"), r.s("role")))
                        && (r.s("realName") == null || str(u.get("realName")).contains(r.s("realName"))))
                .stream().map(UcApi::view).toList()));

        // school pages
        // the departments of the user's school, none without one
        get("api/uc/v1/deptMajor/school/depts", r -> page(r, db.where("depts", d -> !schoolOf(r.user).isEmpty()).stream().map(d -> {
            Map<String, Object> v = copy(d);
            v.put("majorNum", db.where("majors", "deptId", d.get("deptId")).size());
            v.put("courseNum", db.where("courses", c -> db.where("majors", "deptId", d.get("deptId")).stream()
                    .anyMatch(mj -> eq(mj.get("id"), c.get("majorId")))).size());
            return v;
        }).toList()));
        // two levels: the categories (CATEGORY, parentId 0) and their majors (MAJOR), which hold the courses
        post("api/uc/v1/major/list/major", r -> db.where("majors", mj -> (r.get("parentId") == null || eq(mj.get("parentId"), r.get("parentId")))
                && (!"CATEGORY".equals(r.s("level")) || num(mj.get("parentId")) == 0) && (!"MAJOR".equals(r.s("level")) || num(mj.get("parentId")) != 0)
                && (r.get("deptId") == null || eq(mj.get("deptId"), r.get("deptId")))
                && (r.i("isHot") == 0 || num(mj.get("isHot")) == 1)).stream().map(mj -> {
            Map<String, Object> v = copy(mj);
            v.put("courseNum", db.where("courses", "majorId", mj.get("id")).size());
            return v;
        }).toList());

        // feedback
        post("api/uc/v1/feedback/add", r -> {
            List<Object> imgs = new ArrayList<>(r.list("imgs"));
            for (Store.Upload f : r.files) imgs.add(CourseApi.saveUpload(r, f));
            // feedback may come logged out (the login screen's help), with the contact it carries
            Map<String, Object> fb = db.add("feedback", "id", m("createUid", r.user == null ? null : r.uid(), "type", r.s("type", "OTHER"),
                    "typeDesc", switch (r.s("type", "OTHER")) {
                        case "VIEW" -> "界面建议";
                        case "CONTENT" -> "课程内容";
                        case "FUNCTION" -> "操作功能";
                        default -> "其他问题";
                    }, "content", r.s("content"), "contact", r.s("contact", ""), "device", r.s("device", ""),
                    "status", "WAIT", "imgs", imgs, "modifyAt", now()));
            fb.put("caseNo", "FB" + fb.get("id"));
            return fb.get("id");
        });
        post("api/uc/v1/feedback/index", r -> page(r, db.where("feedback", "createUid", r.uid())));
        post("api/uc/v1/feedback/talk", r -> {
            Map<String, Object> fb = db.need("feedback", "id", r.get("feedbackId"));
            List<Map<String, Object>> files = new ArrayList<>();
            for (Store.Upload f : r.files) files.add(m("fileUrl", CourseApi.saveUpload(r, f), "type", f.type()));
            for (Object url : r.list("urls")) files.add(m("fileUrl", url, "type", "image"));
            db.add("talks", "id", m("feedbackId", fb.get("id"), "content", r.s("content"), "files", files,
                    "replierId", r.uid(), "replierRole", r.me().get("role"), "replyTime", now(), "topTime", System.currentTimeMillis()));
            return "";
        });
        get("api/uc/v1/feedback/talk/list", r -> {
            Map<String, Object> fb = db.need("feedback", "id", r.get("feedbackId"));
            Map<String, Object> u = user(fb.get("createUid"));
            Map<String, Object> v = copy(fb);
            v.putAll(m("feedbackId", fb.get("id"), "feedBackTime", fb.get("createAt"), "concact", fb.get("contact"),
                    "uid", fb.get("createUid"), "username", u.get("realName"), "headerImg", u.get("headerImg"),
                    "school", ((Map<?, ?>) db.seed.get("school")).get("name"), "classes", classOf(u) == null ? "" : classOf(u).get("name"),
                    "talks", page(r, newestFirst(db.where("talks", "feedbackId", fb.get("id"))))));
            return v;
        });
        get("api/uc/v1/feedback/common/questions", r -> List.of(m("title", "常见问题", "url", r.base() + "pages/help.html")));

        // pages the app opens in a WebView (agreement, help) and the update check of its other host
        prefix("pages/", r -> webPage(r.path.replaceAll(".*/|\\.html$", "")));
        prefix("Agreement.html", r -> webPage("agreement"));
        prefix("s/", r -> webPage("help"));
        // the document viewers the app opens files in (pdf page, office preview): a page that shows the file
        get("", r -> new Raw("text/html;charset=utf-8", "<html><body style=\"margin:0\"><iframe style=\"border:0;width:100%;height:100vh\" src=\""
                + r.s("file", r.s("furl", r.s("i", ""))).replace("\"", "%22") + "\"></iframe></body></html>"));
        // the downloaded font: a font of this machine under the asked name
        prefix("fonts/", r -> {
            java.nio.file.Path font = java.nio.file.Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf");
            return java.nio.file.Files.exists(font) ? new Raw(200, "font/ttf", java.nio.file.Files.readAllBytes(font), Map.of())
                    : new Raw(404, "text/plain", new byte[0], Map.of());
        });
        post("api/question/v2/meta/app/version/check", r -> {
            // a published release newer than the asked version is offered; otherwise there is no update
            for (Map<String, Object> rel : db.all("releases")) {
                if (compareVersions(str(rel.get("version")), r.s("version", "")) > 0) {
                    return new Raw("application/json;charset=utf-8", GSON.toJson(m("code", 200, "msg", "success", "data", m("sizeStatus", 1,
                            "latestVersion", rel.get("version"), "productName", r.s("productName"), "type", r.i("type", 1), "typeDesc", "Android",
                            "isForce", rel.get("isForce"), "remark", rel.get("remark"), "url", r.base() + "files/app-" + rel.get("version") + ".apk"))));
                }
            }
            return new Raw("application/json;charset=utf-8", GSON.toJson(m("code", 200,
                "msg", "success", "data", m("sizeStatus", 0, "latestVersion", r.s("version", ""), "productName", r.s("productName"),
                        "type", r.i("type", 1), "typeDesc", "Android", "isForce", false, "remark", "", "url", ""))));
        });
    }

    /** The name of what a trace is about (its actObj, by event): the node or course studied, the question, assessment, paper ... */
    private static String traceSubject(Map<String, Object> t) {
        String event = String.valueOf(t.get("eventId")), content = str(t.get("content"));
        Object obj = t.get("actObj");
        Map<String, Object> row = event.startsWith("catalog_") ? db.find("catalog", "id", obj)
                : event.startsWith("question_") ? db.find("questions", "questionId", obj)
                : event.startsWith("exam_") ? db.find("exams", "examId", obj)
                : event.equals("exercise_virtual") ? db.find("papers", "paperId", obj)
                : event.equals("attach_download") ? db.find("attachments", "id", obj)
                : event.equals("notify_view") ? db.find("notices", "id", obj)
                : event.startsWith("sign_") ? db.find("signs", "id", obj)
                // a special practice names its knowledge point, a search its words
                : (event.equals("course_study") || event.startsWith("exercise_")) && (content == null || content.isEmpty()) ? db.find("courses", "id", obj) : null;
        if (row == null) return content == null ? "" : content;
        if (row.get("title") != null || row.get("name") != null) return str(row.get("title") != null ? row.get("title") : row.get("name"));
        // a notice or a roll call: its course
        Map<String, Object> course = db.find("courses", "id", row.get("courseId"));
        return course == null ? "" : str(course.get("name"));
    }

    private static final Map<String, String> ACTIONS = Map.ofEntries(Map.entry("question_view", "查看试题"), Map.entry("question_answer", "作答试题"),
            Map.entry("question_collecte", "收藏试题"), Map.entry("question_explain", "查看解析"), Map.entry("question_control", "整理错题"),
            Map.entry("exam_view", "查看考核"), Map.entry("exam_answer", "参加考核"), Map.entry("exam_publish", "发布考核"),
            Map.entry("exercise_random", "随机练习"), Map.entry("exercise_special", "专项练习"), Map.entry("exercise_wrong", "错题练习"),
            Map.entry("exercise_virtual", "模拟练习"), Map.entry("paper_create_manual", "手动组卷"), Map.entry("attach_download", "下载附件"),
            Map.entry("course_search", "搜索课程"), Map.entry("notify_view", "查看通知"), Map.entry("sign_click", "签到"), Map.entry("sign_publish", "发起签到"));

    /** What a trace did: studied or watched for its minutes (bhvAmt), or the action of its event. */
    private static String traceAction(Map<String, Object> t) {
        String event = String.valueOf(t.get("eventId"));
        if (!List.of("catalog_view", "catalog_broadcast", "course_study").contains(event)) return ACTIONS.getOrDefault(event, "浏览");
        double minutes = dbl(t.get("bhvAmt"));
        return (event.equals("catalog_broadcast") ? "观看了" : "学习了") + (minutes < 1 ? "不到1分钟" : Math.round(minutes) + "分钟");
    }

    /** Compares version names part by part as numbers: 4.4.0 is newer than 4.3.42. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** A conversation's talks, the newest first, as the app pages them. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> talks) {
        List<Map<String, Object>> out = new ArrayList<>(talks);
        Collections.reverse(out);
        return out;
    }

    private static Raw webPage(String name) {
        @SuppressWarnings("unchecked") Map<String, Object> pages = (Map<String, Object>) db.seed.get("pages");
        Object html = pages.getOrDefault(name.toLowerCase(), pages.get("help"));
        return new Raw(200, "text/html;charset=utf-8", str(html).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** The classes a teacher teaches (through his teaching tasks) or a student sits in. */
    static List<Map<String, Object>> myClasses(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.all("classes")) {
            boolean mine = ints(c.get("students")).contains(num(u.get("uid")))
                    || db.all("tasks").stream().anyMatch(t -> eq(t.get("teacherId"), u.get("uid")) && ints(t.get("classIds")).contains(num(c.get("id"))));
            if (mine) out.add(classView(c, u));
        }
        return out;
    }

    static Map<String, Object> classView(Map<String, Object> c, Map<String, Object> u) {
        Map<?, ?> school = (Map<?, ?>) db.seed.get("school");
        return m("id", c.get("id"), "classId", c.get("id"), "name", c.get("name"), "className", c.get("name"),
                "uid", u.get("uid"), "isMasterClass", 0, "job", "STUDENT".equals(u.get("role")) ? "学生" : "教师",
                "schoolId", school.get("id"), "schoolName", school.get("name"), "studentNum", ints(c.get("students")).size(),
                "code", c.get("code"));
    }
}
