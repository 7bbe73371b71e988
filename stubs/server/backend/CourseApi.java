// Course-service endpoints of the backend stand-in: store, my courses, catalogue, notes, Q&A, discussion, sign-in, picking, notices, messages, files.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import static backend.ClassroomServer.*;

final class CourseApi {
    private CourseApi() {
    }

    // ---- shared views ----

    static Map<String, Object> course(Object id) {
        return db.need("courses", "id", id);
    }

    /** The teaching task that links the user to the course (as its teacher, or through a class), or null. */
    static Map<String, Object> taskOf(Map<String, Object> u, Object courseId) {
        if (u == null) return null;
        for (Map<String, Object> t : db.where("tasks", "courseId", courseId)) {
            if (eq(t.get("teacherId"), u.get("uid")) || !classesOf(t, u).isEmpty()) return t;
        }
        return null;
    }

    static List<Map<String, Object>> classesOf(Map<String, Object> task, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ints(task.get("classIds"))) {
            Map<String, Object> c = db.find("classes", "id", id);
            if (c != null && (u == null || ints(c.get("students")).contains(num(u.get("uid"))))) out.add(c);
        }
        return out;
    }

    static String role(Map<String, Object> u, Object courseId) {
        Map<String, Object> t = taskOf(u, courseId);
        if (t != null && eq(t.get("teacherId"), u.get("uid"))) return "TEACHER";
        if (u != null && db.where("assistants", a -> eq(a.get("userId"), u.get("uid")) && eq(a.get("courseId"), courseId)).size() > 0) return "ASSISTANT";
        return "STUDENT";
    }

    /** Students of the classes (all classes of the course's tasks when none are named). */
    static List<Integer> students(List<Integer> classIds) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Integer id : classIds) {
            Map<String, Object> c = db.find("classes", "id", id);
            if (c != null) out.addAll(ints(c.get("students")));
        }
        return new ArrayList<>(out);
    }

    static List<Integer> classIdsOf(Req r, Object courseId) {
        List<Integer> ids = ints(r.get("classIds") != null ? r.get("classIds") : r.get("classIdList"));
        if (ids.isEmpty() && r.get("classId") != null) ids.add(r.i("classId"));
        if (ids.isEmpty()) for (Map<String, Object> t : db.where("tasks", "courseId", courseId)) ids.addAll(ints(t.get("classIds")));
        return ids;
    }

    static String classNames(List<Integer> classIds) {
        List<String> names = new ArrayList<>();
        for (Integer id : classIds) {
            Map<String, Object> c = db.find("classes", "id", id);
            if (c != null) names.add(str(c.get("name")));
        }
        return String.join(",", names);
    }

    /** A course as CourseEntiy / CourseSeacherEntity / HomeEntity's course beans read it, for this user. */
    static Map<String, Object> courseView(Map<String, Object> c, Map<String, Object> u) {
        Map<String, Object> v = copy(c);
        Map<String, Object> t = taskOf(u, c.get("id"));
        Map<String, Object> teacher = UcApi.user(c.get("teacherId"));
        Map<String, Object> major = db.find("majors", "id", c.get("majorId"));
        Map<String, Object> order = u == null ? null : db.find("orders", o -> eq(o.get("uid"), u.get("uid")) && eq(o.get("courseId"), c.get("id"))
                && List.of("CAN_RETURN", "CAN_NOT_RETURN", "RETURNING").contains(str(o.get("status"))));
        List<Map<String, Object>> cls = t == null ? List.of() : classesOf(t, eq(t.get("teacherId"), u.get("uid")) ? null : u);
        v.putAll(m("enabled", 1, "picUrls", List.of(str(c.get("thumb"))), "majorName", major == null ? "" : major.get("name"),
                "teacher", teacher == null ? "" : teacher.get("realName"), "teacherName", teacher == null ? "" : teacher.get("realName"),
                "studentNum", db.where("tasks", "courseId", c.get("id")).stream().mapToInt(x -> students(ints(x.get("classIds"))).size()).sum(),
                "courseRole", role(u, c.get("id")), "taskId", t == null ? 0 : t.get("taskId"),
                "classId", cls.isEmpty() ? 0 : cls.get(0).get("id"), "classes", classNames(cls.stream().map(x -> num(x.get("id"))).toList()),
                "existsMission", t == null ? 0 : 1, "existsSelect", selected(u, c.get("id")) ? 1 : 0,
                "sourceFlag", "SCHOOL", "status", "NORMAL", "missionStatus", "DOING", "userCourseType", t == null ? "SELECT" : "MISSION",
                "progress", progress(u, c.get("id")), "isLastOpen", lastStudied(u, c.get("id")) ? 1 : 0, "shouldContinueStudy", 0,
                "redPointNum", u == null ? 0 : db.where("redPoints", p -> eq(p.get("uid"), u.get("uid")) && eq(p.get("courseId"), c.get("id"))).stream().mapToInt(p -> num(p.get("num"))).sum(), "select", false,
                "orderInfo", order == null ? null : m("courseId", c.get("id"), "orderNo", order.get("orderNo"), "status", order.get("status"), "msg", "RETURNING".equals(order.get("status")) ? "退款中" : "")));
        return v;
    }

    /**
     * The user's red points on the course (all his courses when courseId is null): one per position (SCHOOLWORK, EXAM)
     * and course, whose num counts the new homework or assessments of that course he has not opened yet (0 when none:
     * the app keeps one point per position and course and replaces it with the one answered).
     */
    static List<Map<String, Object>> redPoints(Map<String, Object> u, Object courseId) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (u == null) return out;
        for (Map<String, Object> c : db.all("courses")) {
            if (courseId != null ? !eq(c.get("id"), courseId) : taskOf(u, c.get("id")) == null && !selected(u, c.get("id"))
                    && db.find("redPoints", p -> eq(p.get("uid"), u.get("uid")) && eq(p.get("courseId"), c.get("id"))) == null) continue;
            for (String pos : List.of("SCHOOLWORK", "EXAM")) {
                out.add(m("uid", u.get("uid"), "pos", pos, "courseId", num(c.get("id")), "num", db.where("redPoints", p -> eq(p.get("uid"), u.get("uid"))
                        && pos.equals(p.get("pos")) && eq(p.get("courseId"), c.get("id"))).stream().mapToInt(p -> num(p.get("num"))).sum()));
            }
        }
        return out;
    }

    /** Whether the course is the one the user studied last (his newest study record, see catalog/scan). */
    static boolean lastStudied(Map<String, Object> u, Object courseId) {
        Map<String, Object> last = u == null ? null : db.find("studyRecords", "uid", u.get("uid"));
        return last != null && eq(last.get("courseId"), courseId);
    }

    static boolean selected(Map<String, Object> u, Object courseId) {
        return u != null && items(u.get("selectedCourses")).stream().anyMatch(x -> eq(x, courseId));
    }

    /** Catalogue nodes of type 1 and 2 are chapters and sections; every other type is a resource. */
    static boolean isResource(Map<String, Object> node) {
        int type = num(node.get("type"));
        return type != 1 && type != 2;
    }

    /** Percentage (0-100, to one decimal as the app shows it) of the course's resource nodes the user has opened (catalog/scan records them). */
    static float progress(Map<String, Object> u, Object courseId) {
        if (u == null) return 0;
        List<Map<String, Object>> nodes = db.where("catalog", n -> eq(n.get("courseId"), courseId) && isResource(n));
        if (nodes.isEmpty()) return 0;
        long seen = nodes.stream().filter(n -> db.find("studyRecords", s -> eq(s.get("uid"), u.get("uid")) && eq(s.get("nodeId"), n.get("id"))) != null).count();
        return Math.round(seen * 1000f / nodes.size()) / 10f;
    }

    /** A paid course is open to its teacher, assistants and classes and to a user with a paid order for it. */
    static boolean mayStudy(Map<String, Object> u, Object courseId) {
        if (dbl(course(courseId).get("price")) <= 0) return true;
        if (u == null) return false;
        return taskOf(u, courseId) != null || "ASSISTANT".equals(role(u, courseId)) || db.find("orders", o -> eq(o.get("uid"), u.get("uid"))
                && eq(o.get("courseId"), courseId) && List.of("CAN_RETURN", "CAN_NOT_RETURN", "RETURNING").contains(str(o.get("status")))) != null;
    }

    static List<Map<String, Object>> catalog(Object courseId, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean open = mayStudy(u, courseId);
        Map<String, Object> last = u == null ? null : db.find("studyRecords", s -> eq(s.get("uid"), u.get("uid")) && eq(s.get("courseId"), courseId));
        for (Map<String, Object> n : db.where("catalog", "courseId", courseId)) {
            Map<String, Object> v = copy(n);
            boolean seen = u != null && db.find("studyRecords", s -> eq(s.get("uid"), u.get("uid")) && eq(s.get("nodeId"), n.get("id"))) != null;
            // a resource of a paid course is locked for a user who may not study it, unless the node is public
            boolean lock = !open && isResource(n) && num(n.get("isPublic")) != 1;
            v.putAll(m("progress", seen ? 100 : 0, "isLock", lock ? 1 : 0, "isLastOpen", last != null && eq(last.get("nodeId"), n.get("id")) ? 1 : 0, "isUpChainRes", 0, "isUpChainStudyRecord", 0,
                    "recordId", 0, "lockType", "", "isPublic", num(n.get("isPublic"))));
            v.putIfAbsent("files", List.of());
            v.putIfAbsent("resourceId", 0);
            v.putIfAbsent("icon", "");
            out.add(v);
        }
        out.sort(Comparator.comparingInt(x -> num(x.get("sort"))));
        return out;
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    static String saveUpload(Req r, Store.Upload f) {
        String key = "up/" + db.next() + "/" + f.filename().replaceAll("[^\\w.-]", "_");
        db.uploads.put(key, f);
        return "files/" + key;
    }

    static Map<String, Object> userBrief(Object uid) {
        Map<String, Object> u = UcApi.user(uid);
        Map<String, Object> cls = u == null ? null : UcApi.classOf(u);
        return m("uid", uid, "publisherId", uid, "username", u == null ? "" : u.get("realName"), "headerUrl", u == null ? "" : u.get("headerImg"),
                "headerImg", u == null ? "" : u.get("headerImg"), "className", cls == null ? "" : cls.get("name"),
                "role", u == null ? "STUDENT" : u.get("role"), "publisherRole", u == null ? "STUDENT" : u.get("role"));
    }

    /** Pushes a classroom message and keeps it in the user's message list (msg/list). */
    static void notify(int uid, String msgType, String title, String content, Object courseId, String link) {
        notify(uid, msgType, title, content, courseId, link, 0);
    }

    /** itemId is what the message is about (the notice, the question), which the message screens open. */
    static void notify(int uid, String msgType, String title, String content, Object courseId, String link, Object itemId) {
        Map<String, Object> c = db.find("courses", "id", courseId);
        Map<String, Object> msg = db.add("messages", "id", m("uid", uid, "msgType", msgType, "title", title, "content", content,
                "msgDesc", title, "isRead", 0, "link", link, "courseId", courseId, "courseName", c == null ? "" : c.get("name"), "timeDesc", "刚刚", "thumb", "",
                "itemId", itemId, "courseRole", c == null ? "STUDENT" : role(UcApi.user(uid), courseId)));
        live.send(uid, "msg", m("title", title, "summary", content, "msgType", msgType, "msgId", msg.get("id"), "link", link,
                "msgTime", msg.get("createAt"), "courseName", msg.get("courseName"), "courseId", courseId,
                "courseRole", c == null ? "STUDENT" : role(UcApi.user(uid), courseId)));
    }

    /** TODO, DOING or DONE by the start and end times (yyyy-MM-dd HH:mm:ss). */
    static String phase(Object start, Object end, String todo, String doing, String done) {
        String now = now();
        // Times come as yyyy-MM-dd or yyyy/MM/dd (the assessment time change sends the latter).
        if (start != null && !str(start).isEmpty() && now.compareTo(str(start).replace('/', '-')) < 0) return todo;
        if (end != null && !str(end).isEmpty() && now.compareTo(str(end).replace('/', '-')) > 0) return done;
        return doing;
    }

    static void register() {
        store();
        myCourses();
        catalogue();
        notesAndQuiz();
        discuss();
        signIn();
        sampling();
        notices();
        study();
        files();
    }

    // ---- course store ----

    private static void store() {
        post("api/course/v1/banner/list", r -> m("bannerId", 1, "banner", db.where("banners", "ownType", "PLATFORM"),
                "school", db.where("banners", "ownType", "SCHOOL")));
        post("api/course/v2/list", r -> page(r, courses(r)));
        post("api/course/v1/list", CourseApi::courses);
        get("api/course/v1/retrieval", r -> page(r, courses(r)));
        get("api/course/v1/index", r -> {
            List<Map<String, Object>> all = courses(r);
            List<Map<String, Object>> majors = new ArrayList<>();
            for (Map<String, Object> mj : db.where("majors", mj -> num(mj.get("parentId")) != 0)) {
                List<Map<String, Object>> cs = all.stream().filter(c -> eq(c.get("majorId"), mj.get("id"))).toList();
                majors.add(m("majorId", mj.get("id"), "majorName", mj.get("name"), "majorIntro", mj.get("intro"), "courseNum", cs.size(), "courses", cs));
            }
            return m("majorCourses", page(r, majors), "hotCourses", all.stream().limit(6).toList(),
                    "hotMajors", db.where("majors", mj -> num(mj.get("parentId")) != 0 && num(mj.get("isHot")) == 1).stream().map(mj -> m("id", mj.get("id"), "name", mj.get("name"), "code", str(mj.get("id")),
                            "intro", mj.get("intro"), "courseNum", db.where("courses", "majorId", mj.get("id")).size(), "studentNum", majorStudents(mj))).toList());
        });
        get("api/course/v2/detail", r -> {
            Object id = r.get("courseId") != null ? r.get("courseId") : r.get("id");
            Map<String, Object> c = course(id);
            Map<String, Object> teacher = UcApi.user(c.get("teacherId"));
            Map<String, Object> v = courseView(c, r.user);
            v.putAll(m("stuNum", v.get("studentNum"), "isUpChainStudyRecord", 0, "catalog", catalog(id, r.user),
                    "introImgs", List.of(), "introVideos", List.of(), "elecBooks", List.of(), "redPoints", redPoints(r.user, id),
                    "goodsInfo", dbl(c.get("price")) > 0 ? goods(c) : null,
                    "authors", new ArrayList<>(List.of(m("id", c.get("teacherId"), "realName", teacher == null ? c.get("author") : teacher.get("realName"),
                            "nickname", teacher == null ? "" : teacher.get("nickname"), "img", teacher == null ? "" : teacher.get("headerImg"),
                            "intro", "", "school", ((Map<?, ?>) db.seed.get("school")).get("name"), "tag", "", "type", 1)))));
            return v;
        });
        get("api/course/v1/menu/config", r -> m("MENU", List.of(), "PARAMS", m("calcProgressRule",
                m("audioRate", 1.0, "docPageRatio", 1.0, "schemaParamVal", 1.0), "videoQuality", "SD", "pptN", 1, "use3rdPreview", "N", "trainingPreviewUrl", "")));
        get("api/course/v1/scan", r -> {
            Map<String, Object> c = course(r.get("courseId"));
            c.put("scan", num(c.get("scan")) + 1);
            return c.get("scan");
        });
        get("api/course/v1/share", r -> r.base() + "pages/course.html?id=" + r.s("courseId"));
        post("api/course/v1/eval/evaluate", r -> {
            db.add("evaluations", "id", m("uid", r.uid(), "courseId", r.i("courseId"), "evalType", r.s("evalType"), "score", r.i("score"), "remark", r.s("remark", "")));
            return new Ok("评价成功", "");
        });
        get("api/course/v1/news/index", r -> page(r, db.all("news")));
        get("api/course/v1/news/scan", r -> {
            Map<String, Object> n = db.need("news", "newsId", r.get("newsId"));
            n.put("scan", num(n.get("scan")) + 1);
            return "";
        });
    }

    /** The students who study a course of the major: its classes' students and those who chose one. */
    static int majorStudents(Map<String, Object> major) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Map<String, Object> c : db.where("courses", "majorId", major.get("id"))) {
            for (Map<String, Object> t : db.where("tasks", "courseId", c.get("id"))) out.addAll(students(ints(t.get("classIds"))));
            for (Map<String, Object> u : db.all("users")) if (selected(u, c.get("id"))) out.add(num(u.get("uid")));
        }
        return out.size();
    }

    static Map<String, Object> goods(Map<String, Object> c) {
        // no activity or group-buying price unless the course has one
        return m("id", c.get("id"), "objId", c.get("id"), "name", c.get("name"), "unitPrice", dbl(c.get("price")), "activityPrice", dbl(c.get("activityPrice")),
                "groupPrice", dbl(c.get("groupPrice")), "goodsType", "COURSE", "ownType", "SCHOOL", "ownId", 1, "status", "ON", "isShow", 1, "mark", "");
    }

    private static List<Map<String, Object>> courses(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.all("courses")) {
            if (r.i("majorId") != 0 && !eq(c.get("majorId"), r.get("majorId"))) continue;
            String word = r.s("name", r.s("keyword", r.s("courseName")));
            if (word != null && !str(c.get("name")).toLowerCase().contains(word.toLowerCase())) continue;
            out.add(courseView(c, r.user));
        }
        if (r.i("isHot") == 1 || "HOT".equals(r.s("type"))) out.sort(Comparator.comparingInt(x -> -num(x.get("scan"))));
        return out;
    }

    // ---- my courses ----

    private static void myCourses() {
        get("api/course/v1/mine", r -> {
            Map<String, Object> u = r.me();
            List<Map<String, Object>> mission = new ArrayList<>(), select = new ArrayList<>();
            for (Map<String, Object> c : db.all("courses")) {
                if (taskOf(u, c.get("id")) != null) mission.add(courseView(c, u));
                if (selected(u, c.get("id"))) select.add(courseView(c, u));
            }
            return m("mission", page(r, mission), "select", page(r, select),
                    "lastCourse", mission.isEmpty() ? (select.isEmpty() ? null : select.get(0)) : mission.get(0));
        });
        get("api/course/v1/assistant/task", r -> page(r, db.where("assistants", "userId", r.uid()).stream()
                .map(a -> {
                    Map<String, Object> v = courseView(course(a.get("courseId")), r.me());
                    v.put("courseRole", "ASSISTANT");
                    v.put("taskId", a.get("taskId"));
                    return v;
                }).toList()));
        post("api/course/v1/ucourse/add", r -> {
            List<Object> mine = items(r.me().get("selectedCourses"));
            for (Integer id : ints(r.get("courseIds"))) if (mine.stream().noneMatch(x -> eq(x, id))) mine.add(id);
            r.me().put("selectedCourses", mine);
            return new Ok("已加入我的课程", "");
        });
        post("api/course/v1/ucourse/remove", r -> {
            List<Object> mine = items(r.me().get("selectedCourses"));
            mine.removeIf(x -> ints(r.get("courseIds")).contains(num(x)));
            r.me().put("selectedCourses", mine);
            return new Ok("移除成功", "");
        });
        get("api/course/v1/teaching/task/classes", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : db.where("tasks", "courseId", r.get("courseId"))) {
                if (!eq(t.get("teacherId"), r.uid()) && db.where("assistants", a -> eq(a.get("taskId"), t.get("taskId")) && eq(a.get("userId"), r.uid())).isEmpty()) continue;
                for (Map<String, Object> c : classesOf(t, null)) {
                    Map<String, Object> v = UcApi.classView(c, r.me());
                    v.put("select", false);
                    v.put("taskId", t.get("taskId"));
                    out.add(v);
                }
            }
            return out;
        });
        get("api/course/v1/common/data", r -> {
            Object id = r.get("courseId");
            List<Map<String, Object>> nodes = db.where("catalog", n -> eq(n.get("courseId"), id) && isResource(n));
            List<Map<String, Object>> qs = db.where("questions", "courseId", id);
            return m("docNum", count(nodes, "pdf", "word", "ppt", "excel"), "audioNum", count(nodes, "music"), "schemaNum", count(nodes, "picture"),
                    "scanNum", num(course(id).get("scan")), "otherNum", count(nodes, "video", "test", "schoolwork", "task", "project"),
                    "resTotalNum", nodes.size(), "referMajorNum", 1, "quizNum", db.where("quizzes", "courseId", id).size(),
                    "paperNum", db.where("papers", "courseId", id).size(), "questionNum", qs.size(),
                    "stuNum", db.where("tasks", "courseId", id).stream().mapToInt(t -> students(ints(t.get("classIds"))).size()).sum(),
                    "question", m("chooseSingle", typeCount(qs, 1), "chooseMulti", typeCount(qs, 2), "trueOrFalse", typeCount(qs, 3),
                            "blank", typeCount(qs, 4), "shortAnswer", typeCount(qs, 5), "mineCount", qs.size(), "privateCount", 0, "publicCount", qs.size()));
        });
        get("api/course/v1/assistant/power/query/self", r -> {
            Map<String, Object> a = db.find("assistants", x -> eq(x.get("taskId"), r.get("taskId")) && eq(x.get("userId"), r.uid()));
            return a == null ? List.of() : a.get("powers");
        });
        post("api/course/v1/assistant/list", r -> db.where("assistants", "taskId", r.get("taskId")));
        post("api/course/v1/assistant/add", r -> {
            Map<String, Object> t = db.need("tasks", "taskId", r.get("taskId"));
            for (Integer uid : ints(r.get("assistantUidArr"))) {
                Map<String, Object> u = UcApi.user(uid);
                db.add("assistants", "id", m("taskId", t.get("taskId"), "courseId", t.get("courseId"), "userId", uid,
                        "realName", u.get("realName"), "role", u.get("role"), "powers", items(r.get("powerArr")),
                        "assistant", u.get("realName"), "teacherId", r.uid(), "teacherName", r.me().get("realName")));
                operation(t.get("taskId"), t.get("courseId"), uid, "添加助教");
            }
            return new Ok("添加成功", "");
        });
        post("api/course/v1/assistant/power/update", r -> {
            Map<String, Object> a = db.need("assistants", "id", r.get("assistantId"));
            a.put("powers", items(r.get("power")));
            operation(a.get("taskId"), a.get("courseId"), a.get("userId"), "修改权限");
            return "";
        });
        post("api/course/v1/assistant/remove", r -> {
            Map<String, Object> a = db.need("assistants", "id", r.get("assistantId"));
            db.all("assistants").remove(a);
            operation(a.get("taskId"), a.get("courseId"), a.get("userId"), "移除助教");
            return "";
        });
        post("api/course/v1/assistant/operation/get", r -> page(r, db.where("assistantOps", o -> eq(o.get("taskId"), r.get("taskId"))
                && (r.get("assistantUid") == null || eq(o.get("assistantUid"), r.get("assistantUid"))))));
        get("api/course/v1/resource/update/tips", r -> List.of());
        post("api/course/v1/knowledge/list", r -> {
            List<Map<String, Object>> ledges = db.where("ledges", "courseId", r.get("courseId")).stream().map(l -> {
                Map<String, Object> v = copy(l);
                v.put("select", false);
                return v;
            }).toList();
            return m("ledgeList", ledges, "hostLedgeList", ledges.stream().limit(3).toList());
        });
    }

    /** The operation record of the assistant's teaching task (edit and remove name only the assistant). */
    private static void operation(Object taskId, Object courseId, Object assistantUid, String action) {
        Map<String, Object> c = course(courseId);
        db.add("assistantOps", "id", m("taskId", taskId, "assistantUid", assistantUid, "action", action,
                "courseName", c.get("name"), "realName", UcApi.user(assistantUid).get("realName"), "status", "SUCCESS", "ex", ""));
    }

    private static int count(List<Map<String, Object>> nodes, String... icons) {
        return (int) nodes.stream().filter(n -> List.of(icons).contains(str(n.get("icon")))).count();
    }

    private static int typeCount(List<Map<String, Object>> qs, int type) {
        return (int) qs.stream().filter(q -> num(q.get("type")) == type).count();
    }

    // ---- catalogue, resources, attachments ----

    private static void catalogue() {
        get("api/course/v1/catalog/org", r -> catalog(r.get("courseId"), r.user));
        get("api/course/v1/catalog/scan", r -> {
            Map<String, Object> node = db.need("catalog", "id", r.get("nodeId"));
            locked(node, r.user);
            if (r.user != null) {
                // the record studied last comes first: it marks where the user left off (isLastOpen)
                Map<String, Object> rec = db.find("studyRecords", s -> eq(s.get("uid"), r.uid()) && eq(s.get("nodeId"), node.get("id")));
                db.all("studyRecords").remove(rec);
                db.add("studyRecords", rec == null ? "id" : null, rec != null ? rec : m("uid", r.uid(), "nodeId", node.get("id"), "courseId", node.get("courseId"), "learnLong", 0.0));
            }
            // a student of the course is asked to evaluate the course and its teacher until he has (the app sends its
            // unNeedEval* flags as isEval*); its teacher and assistants are not
            Object courseId = node.get("courseId");
            boolean student = "STUDENT".equals(role(r.user, courseId));
            int course = student && r.i("isEvalCourse") != 1 && !evaluated(r.user, courseId, "COURSE") ? 1 : 0;
            int teach = student && r.i("isEvalTeach") != 1 && !evaluated(r.user, courseId, "TEACH") ? 1 : 0;
            return m("docPageNum", 1, "eval", m("courseId", courseId, "isNeedEvalCourse", course, "isNeedEvalTeach", teach,
                    "unNeedEvalCourse", 1 - course, "unNeedEvalTeach", 1 - teach, "enterCourseNumber", 1, "clickNextEvaluation", false));
        });
        post("api/course/v1/resource/article/detail", r -> {
            locked(db.find("catalog", n -> items(n.get("files")).stream().anyMatch(f -> eq(((Map<?, ?>) f).get("resourceId"), r.get("resourceId")))), r.user);
            Map<String, Object> file = resource(r.get("resourceId"));
            return m("id", file.get("resourceId"), "content", file.get("body"), "createAt", "", "modifyAt", "");
        });
        // evidence records of a resource (copyright) and of a user's study of a node, keyed by a digest of what they cover
        get("api/blockchain/v1/query/copyright", r -> evidence(r, "res:" + r.s("resId"), str(resource(r.get("resId")).get("name"))));
        get("api/blockchain/v1/query/learning/record", r -> evidence(r, "study:" + r.s("uid") + ":" + r.s("nodeId"),
                str(db.need("catalog", "id", r.get("nodeId")).get("name"))));
        get("api/course/v1/at/list", r -> page(r, db.where("attachments", "courseId", r.get("courseId")).stream().map(a -> {
            Map<String, Object> v = copy(a);
            v.put("url", "files/" + a.get("file"));
            v.put("view", num(a.get("view")));
            return v;
        }).toList()));
        get("api/course/v1/at/download", r -> {
            Map<String, Object> a = db.need("attachments", "id", r.get("id"));
            a.put("downNum", num(a.get("downNum")) + 1);
            return a.get("downNum");
        });
        get("api/course/v1/at/del", r -> {
            db.all("attachments").remove(db.need("attachments", "id", r.get("courseAtId")));
            return "";
        });
    }

    /** A locked node (see catalog) is refused as the app's own lock refuses it. */
    static void locked(Map<String, Object> node, Map<String, Object> u) {
        if (node != null && isResource(node) && num(node.get("isPublic")) != 1 && !mayStudy(u, node.get("courseId"))) throw new Fail(403, "暂无查看权限，请先购买");
    }

    static boolean evaluated(Map<String, Object> u, Object courseId, String type) {
        return u == null || db.find("evaluations", e -> eq(e.get("uid"), u.get("uid")) && eq(e.get("courseId"), courseId) && type.equals(e.get("evalType"))) != null;
    }

    static Map<String, Object> resource(Object resourceId) {
        for (Map<String, Object> n : db.all("catalog")) {
            for (Object f : items(n.get("files"))) {
                @SuppressWarnings("unchecked") Map<String, Object> file = (Map<String, Object>) f;
                if (eq(file.get("resourceId"), resourceId)) return file;
            }
        }
        throw new Fail(404, "资源不存在");
    }

    private static Map<String, Object> evidence(Req r, String subject, String name) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(subject.getBytes(StandardCharsets.UTF_8));
        String hash = java.util.HexFormat.of().formatHex(digest);
        return m("id", Math.abs(subject.hashCode()), "name", name, "filename", name, "hash", hash, "txhash", "0x" + hash, "noid", hash.substring(0, 16),
                "blockHeight", Math.abs(subject.hashCode() % 100000), "gasUsed", 21000, "size", subject.length(), "status", "SUCCESS",
                "evidenceTime", System.currentTimeMillis(), "createAt", now(), "modifyAt", now(), "isPublic", r.i("isPublic", 1),
                "resourceId", r.i("resId", r.i("nodeId")), "username", r.user == null ? "" : r.user.get("realName"), "progress", "100%", "calcDate", today());
    }

    // ---- notes and Q&A ----

    private static void notesAndQuiz() {
        // isGroup: one entry per course (its latest note) with the course's note count
        post("api/course/v1/note/list", r -> grouped(r, db.where("notes", n -> eq(n.get("uid"), r.uid())
                && (r.i("courseId") == 0 || eq(n.get("courseId"), r.get("courseId")))
                && (r.i("nodeId") == 0 || eq(n.get("nodeId"), r.get("nodeId")))), "noteNum"));
        post("api/course/v1/note/save", r -> {
            List<Object> pics = new ArrayList<>(r.list("picUrls"));
            for (Store.Upload f : r.files) pics.add(saveUpload(r, f));
            Map<String, Object> note = r.i("id") == 0 ? null : db.find("notes", "id", r.get("id"));
            Map<String, Object> node = db.find("catalog", "id", r.get("nodeId"));
            Map<String, Object> c = db.find("courses", "id", r.get("courseId") != null ? r.get("courseId") : node == null ? null : node.get("courseId"));
            if (note == null) {
                note = db.add("notes", "id", m("uid", r.uid(), "courseId", c == null ? 0 : c.get("id"), "courseName", c == null ? "" : c.get("name"),
                        "thumb", c == null ? "" : c.get("thumb"), "nodeId", r.i("nodeId"), "nodeName", node == null ? "" : node.get("name"),
                        "isMissionCourse", r.i("isMissionCourse")));
            }
            note.put("content", r.s("content", ""));
            note.put("picUrls", pics);
            note.put("publishDate", now());
            return new Ok("保存成功", str(note.get("id")));
        });
        get("api/course/v1/note/detail", r -> db.need("notes", "id", r.get("noteId")));
        get("api/course/v1/note/del", r -> {
            db.all("notes").remove(db.need("notes", "id", r.get("noteId")));
            return new Ok("删除成功", "");
        });

        post("api/course/v2/quiz/create", r -> {
            Map<String, Object> c = course(r.get("courseId"));
            Map<String, Object> q = userBrief(r.uid());
            q.putAll(m("courseId", c.get("id"), "courseName", c.get("name"), "thumb", c.get("thumb"), "nodeId", r.i("nodeId"),
                    "content", r.s("content", ""), "imgs", r.list("imgs"), "likes", new ArrayList<>(), "publisherRole", role(r.me(), c.get("id"))));
            db.add("quizzes", "id", q);
            return new Ok("发布成功", str(q.get("id")));
        });
        post("api/course/v1/quiz/list", r -> page(r, grouped(r, db.where("quizzes", q -> (r.i("courseId") == 0 || eq(q.get("courseId"), r.get("courseId")))
                && (r.i("nodeId") == 0 || eq(q.get("nodeId"), r.get("nodeId"))) && (!"RELATIVE".equals(r.s("listType")) || num(q.get("nodeId")) != 0)
                && (!"MINE".equals(r.s("listType")) && r.i("isGroup") == 0 || eq(q.get("uid"), r.uid()))).stream().map(q -> quizView(q, r)).toList(), "quizNum")));
        post("api/course/v1/quiz/like", r -> {
            Map<String, Object> target = r.get("replyId") != null ? db.need("quizReplies", "id", r.get("replyId")) : db.need("quizzes", "id", r.get("quizId"));
            List<Object> likes = items(target.get("likes"));
            if (!likes.removeIf(x -> eq(x, r.uid()))) likes.add(r.uid());
            target.put("likes", likes);
            return m("newToken", "", "headUrl", "");
        });
        post("api/course/v2/quiz/reply", r -> {
            Map<String, Object> quiz = db.need("quizzes", "id", r.get("quizId"));
            Map<String, Object> reply = userBrief(r.uid());
            Map<String, Object> parent = r.i("replyId") == 0 ? null : db.find("quizReplies", "id", r.get("replyId"));
            reply.putAll(m("quizId", quiz.get("id"), "replyId", r.i("replyId"), "content", r.s("content", ""), "imgs", r.list("imgs"),
                    "likes", new ArrayList<>(), "publisherRole", role(r.me(), quiz.get("courseId")),
                    "beReplyeeName", parent == null ? quiz.get("username") : parent.get("username"),
                    "beReplyeeRole", parent == null ? quiz.get("publisherRole") : parent.get("publisherRole")));
            db.add("quizReplies", "id", reply);
            if (!eq(quiz.get("uid"), r.uid())) {
                notify(num(quiz.get("uid")), "QUIZ", "你的提问有了新回复", r.s("content", ""), quiz.get("courseId"), "quiz://reply/" + quiz.get("id"), quiz.get("id"));
            }
            return new Ok("回复成功", str(reply.get("id")));
        });
        post("api/course/v2/quiz/reply/list", r -> page(r, db.where("quizReplies", x -> eq(x.get("quizId"), r.get("quizId")) && num(x.get("replyId")) == 0)
                .stream().map(x -> replyView(x, r)).toList()));
        post("api/course/v2/quiz/reply/child/list", r -> page(r, childReplies(r.get("replyId")).stream().map(x -> replyView(x, r)).toList()));
        post("api/course/v1/quiz/look/reply", r -> {
            Map<String, Object> quiz = db.need("quizzes", "id", r.get("quizId"));
            Map<String, Object> target = quizView(quiz, r);
            return m("target", target, "detail", page(r, db.where("quizReplies", x -> eq(x.get("quizId"), quiz.get("id")) && num(x.get("replyId")) == 0)
                    .stream().map(x -> replyView(x, r)).toList()));
        });
        post("api/course/v1/quiz/person/list", r -> {
            boolean replies = "REPLY".equals(r.s("type"));
            List<Map<String, Object>> rows = replies ? db.where("quizReplies", "uid", r.uid()) : db.where("quizzes", "uid", r.uid());
            return page(r, rows.stream().filter(x -> r.i("courseId") == 0 || eq(replies ? db.need("quizzes", "id", x.get("quizId")).get("courseId") : x.get("courseId"), r.get("courseId")))
                    .map(x -> replies ? replyView(x, r) : quizView(x, r)).toList());
        });
        Route delete = r -> {
            List<Object> targets = r.get("targetList") != null ? r.list("targetList") : List.of(r.get("replyId") != null && r.i("replyId") != 0 ? r.get("replyId") : r.get("quizId"));
            boolean replies = "REPLY".equals(r.s("type")) || r.get("replyId") != null && r.i("replyId") != 0;
            for (Object id : targets) db.all(replies ? "quizReplies" : "quizzes").removeIf(x -> eq(x.get("id"), id) && eq(x.get("uid"), r.uid()));
            return new Ok("删除成功", "");
        };
        post("api/course/v1/quiz/delete", delete);
        post("api/course/v2/quiz/delete", delete);
    }

    /** With isGroup=1 the rows are folded to the first of each course, which carries the course's count under countKey. */
    private static List<Map<String, Object>> grouped(Req r, List<Map<String, Object>> rows, String countKey) {
        Map<String, Map<String, Object>> byCourse = new java.util.LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> first = byCourse.computeIfAbsent(str(row.get("courseId")), k -> copy(row));
            first.put(countKey, num(first.get(countKey + "Seen")) + 1);
            first.put(countKey + "Seen", num(first.get(countKey + "Seen")) + 1);
        }
        if (r.i("isGroup") == 1) return new ArrayList<>(byCourse.values());
        return rows.stream().map(row -> {
            Map<String, Object> v = copy(row);
            v.put(countKey, byCourse.get(str(row.get("courseId"))).get(countKey));
            return v;
        }).toList();
    }

    private static List<Map<String, Object>> childReplies(Object replyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : db.where("quizReplies", "replyId", replyId)) {
            out.add(x);
            out.addAll(childReplies(x.get("id")));
        }
        return out;
    }

    private static Map<String, Object> quizView(Map<String, Object> q, Req r) {
        Map<String, Object> v = copy(q);
        int replies = db.where("quizReplies", "quizId", q.get("id")).size();
        v.putAll(m("quizId", q.get("id"), "replyNum", replies, "quizNum", replies, "likeNum", items(q.get("likes")).size(),
                "clickLike", r.user != null && items(q.get("likes")).stream().anyMatch(x -> eq(x, r.uid())),
                "isSelfPublished", r.user != null && eq(q.get("uid"), r.uid()) ? 1 : 0, "timeDesc", q.get("createAt"), "quizPublishDate", q.get("createAt")));
        return v;
    }

    private static Map<String, Object> replyView(Map<String, Object> x, Req r) {
        Map<String, Object> v = copy(x);
        Map<String, Object> quiz = db.find("quizzes", "id", x.get("quizId"));
        List<Map<String, Object>> children = childReplies(x.get("id"));
        v.putAll(m("replyNum", children.size(), "likeNum", items(x.get("likes")).size(),
                "clickLike", r.user != null && items(x.get("likes")).stream().anyMatch(y -> eq(y, r.uid())),
                "isSelfPublished", r.user != null && eq(x.get("uid"), r.uid()) ? 1 : 0, "showDeleteBtn", r.user != null && eq(x.get("uid"), r.uid()),
                "timeDesc", x.get("createAt"), "replyPublishDate", x.get("createAt"), "replyContent", x.get("content"), "isReply", num(x.get("replyId")) == 0 ? 0 : 1,
                "quizPublishDate", quiz == null ? "" : quiz.get("createAt"), "thumb", quiz == null ? "" : quiz.get("thumb"),
                "replys", children.stream().map(y -> {
                    Map<String, Object> c = copy(y);
                    c.put("replys", List.of());
                    return c;
                }).toList()));
        return v;
    }

    // ---- discussion ----

    private static void discuss() {
        post("api/course/v1/discuss/save", r -> {
            Map<String, Object> node = db.find("catalog", "id", r.get("nodeId"));
            Map<String, Object> t = userBrief(r.uid());
            // a topic the teacher creates is his own (isPublic 0), which he may delete
            t.putAll(m("courseId", r.i("courseId"), "nodeId", r.i("nodeId"), "title", r.s("title", ""), "content", r.s("content", ""),
                    "imgs", r.list("imgs"), "createUid", r.uid(), "isPublic", 0, "modifyAt", now(),
                    "resourceName", node == null ? "" : node.get("name"), "icon", node == null ? "" : node.get("icon")));
            db.add("topics", "id", t);
            return new Ok("保存成功", t.get("id"));
        });
        post("api/course/v1/discuss/list/topic", r -> page(r, db.where("topics", "courseId", r.get("courseId")).stream().map(t -> {
            Map<String, Object> v = copy(t);
            List<Map<String, Object>> records = db.where("discussions", "topicId", t.get("id"));
            v.put("recordCount", records.size());
            v.put("replyCount", records.stream().mapToInt(x -> db.where("discussReplies", "recordId", x.get("id")).size()).sum());
            return v;
        }).toList()));
        post("api/course/v1/discuss/delete", r -> {
            db.all("topics").remove(db.need("topics", "id", r.get("topicId")));
            return new Ok("删除成功", "");
        });
        post("api/course/v1/discuss/publish", r -> {
            Map<String, Object> topic = db.need("topics", "id", r.get("topicId"));
            List<Integer> classIds = classIdsOf(r, topic.get("courseId"));
            // the discussion keeps its topic, which it shows after the topic is deleted
            Map<String, Object> d = db.add("discussions", "id", m("topicId", topic.get("id"), "topic", topic, "courseId", topic.get("courseId"),
                    "teacherId", r.uid(), "classIds", classIds, "className", classNames(classIds),
                    "startTime", r.s("startTime", now()), "endTime", r.s("endTime", ""), "finished", false));
            for (Integer uid : students(classIds)) {
                live.send(uid, "discuss", m("status", "begin", "recordId", d.get("id"), "topicId", topic.get("id"), "id", d.get("id"),
                        "courseId", topic.get("courseId"), "courseRole", "STUDENT", "title", topic.get("title"), "content", topic.get("content"),
                        "className", d.get("className")));
            }
            return d.get("id");
        });
        post("api/course/v1/discuss/list/record", r -> page(r, discussions(r)));
        post("api/course/v1/discuss/detail", r -> {
            Map<String, Object> d = r.get("recordId") != null && r.i("recordId") != 0 ? db.need("discussions", "id", r.get("recordId"))
                    : db.where("discussions", "topicId", r.get("topicId")).stream().findFirst().orElseThrow(() -> new Fail(404, "讨论不存在"));
            Map<?, ?> topic = (Map<?, ?>) d.get("topic");
            Map<String, Object> v = discussionView(d);
            v.putAll(m("courseRole", role(r.me(), d.get("courseId")), "imgs", topic.get("imgs"), "content", topic.get("content"),
                    "title", topic.get("title"), "publishNum", students(ints(d.get("classIds"))).size(),
                    "detail", page(r, db.where("discussReplies", x -> eq(x.get("recordId"), d.get("id")) && num(x.get("replyId")) == 0)
                            .stream().map(x -> discussReplyView(x, r)).toList())));
            return v;
        });
        post("api/course/v1/discuss/reply", r -> {
            Map<String, Object> d = db.need("discussions", "id", r.get("recordId"));
            if (Boolean.TRUE.equals(d.get("finished"))) throw new Fail(50101, "讨论已结束");
            List<String> imgs = new ArrayList<>();
            for (Store.Upload f : r.files) imgs.add(saveUpload(r, f));
            Map<String, Object> x = userBrief(r.uid());
            String senderRole = role(r.me(), d.get("courseId"));
            x.putAll(m("recordId", d.get("id"), "topicId", d.get("topicId"), "replyId", r.i("replyId"), "content", r.s("content", ""),
                    "imgs", imgs, "likes", new ArrayList<>(), "score", 0, "role", senderRole));
            db.add("discussReplies", "id", x);
            List<Integer> to = new ArrayList<>(students(ints(d.get("classIds"))));
            to.add(num(d.get("teacherId")));
            // the sender gets his reply too: the chat shows the pushed replies (his own on his side, by uid)
            for (Integer uid : to) {
                live.send(uid, "reply", m("uid", r.uid(), "username", x.get("username"), "headerUrl", x.get("headerUrl"), "content", x.get("content"),
                        "className", x.get("className"), "courseRole", senderRole, "recordId", d.get("id"), "itemId", x.get("id"),
                        "topicId", d.get("topicId"), "courseId", d.get("courseId"), "receiverRole", eq(uid, d.get("teacherId")) ? "TEACHER" : "STUDENT",
                        "imgs", imgs));
            }
            return new Ok("回复成功", str(x.get("id")));
        });
        post("api/course/v1/discuss/look/comment", r -> {
            Map<String, Object> x = db.need("discussReplies", "id", r.get("replyId"));
            Map<String, Object> target = discussReplyView(x, r);
            target.put("replyName", x.get("username"));
            return m("target", target, "detail", page(r, discussChildren(x.get("id")).stream().map(y -> {
                Map<String, Object> v = copy(y);
                Map<String, Object> parent = db.find("discussReplies", "id", y.get("replyId"));
                v.put("replyName", parent == null ? "" : parent.get("username"));
                return v;
            }).toList()));
        });
        post("api/course/v1/discuss/like", r -> {
            Map<String, Object> x = db.need("discussReplies", "id", r.get("replyId"));
            List<Object> likes = items(x.get("likes"));
            if (!likes.removeIf(y -> eq(y, r.uid()))) likes.add(r.uid());
            x.put("likes", likes);
            return m("newToken", "", "headUrl", "");
        });
        post("api/course/v1/discuss/delete/reply", r -> {
            db.all("discussReplies").remove(db.need("discussReplies", "id", r.get("replyId")));
            return "";
        });
        post("api/course/v1/discuss/delete/record", r -> {
            db.all("discussions").remove(db.need("discussions", "id", r.get("recordId")));
            return "";
        });
        post("api/course/v1/discuss/finish", r -> {
            Map<String, Object> d = db.need("discussions", "id", r.get("recordId"));
            d.put("finished", true);
            d.put("endTime", now());
            for (Integer uid : students(ints(d.get("classIds")))) {
                live.send(uid, "discuss", m("status", "finish", "recordId", d.get("id"), "topicId", d.get("topicId"), "courseId", d.get("courseId")));
            }
            return "";
        });
        post("api/course/v1/score/score", r -> {
            Map<String, Object> x = db.need("discussReplies", "id", r.get("itemId"));
            x.put("score", r.i("score"));
            return new Ok("评分成功", "");
        });
    }

    private static List<Map<String, Object>> discussions(Req r) {
        Map<String, Object> u = r.me();
        return db.where("discussions", d -> eq(d.get("courseId"), r.get("courseId"))
                        && (eq(d.get("teacherId"), u.get("uid")) && (r.i("classId") == 0 || ints(d.get("classIds")).contains(r.i("classId")))
                        || students(ints(d.get("classIds"))).contains(num(u.get("uid")))))
                .stream().map(CourseApi::discussionView).toList();
    }

    private static Map<String, Object> discussionView(Map<String, Object> d) {
        Map<?, ?> topic = (Map<?, ?>) d.get("topic");
        return m("id", d.get("id"), "recordId", d.get("id"), "topicId", d.get("topicId"), "className", d.get("className"),
                "startTime", d.get("startTime"), "endTime", d.get("endTime"), "icon", topic.get("icon"), "resourceName", topic.get("resourceName"),
                "topicTitle", topic.get("title"), "topicContent", topic.get("content"), "topicImgs", topic.get("imgs"),
                "replyCount", db.where("discussReplies", "recordId", d.get("id")).size(),
                "status", Boolean.TRUE.equals(d.get("finished")) ? "DONE" : phase(d.get("startTime"), d.get("endTime"), "TODO", "DOING", "DONE"));
    }

    private static List<Map<String, Object>> discussChildren(Object replyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : db.where("discussReplies", "replyId", replyId)) {
            out.add(x);
            out.addAll(discussChildren(x.get("id")));
        }
        return out;
    }

    private static Map<String, Object> discussReplyView(Map<String, Object> x, Req r) {
        Map<String, Object> v = copy(x);
        List<Map<String, Object>> children = discussChildren(x.get("id"));
        v.putAll(m("likeNum", items(x.get("likes")).size(), "clickLike", r.user != null && items(x.get("likes")).stream().anyMatch(y -> eq(y, r.uid())),
                "replyNum", children.size(), "timeDesc", x.get("createAt"), "isSelfPublished", r.user != null && eq(x.get("uid"), r.uid()) ? 1 : 0,
                "replys", children.stream().limit(2).map(y -> {
                    Map<String, Object> c = copy(y);
                    c.put("replys", List.of());
                    return c;
                }).toList()));
        return v;
    }

    // ---- sign-in (roll call) ----

    private static void signIn() {
        post("api/course/v1/sign/release", r -> {
            Map<String, Object> c = course(r.get("courseId"));
            List<Integer> classIds = classIdsOf(r, c.get("id"));
            int period = r.i("signPeriod", 60); // seconds
            String end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + period * 1000L));
            Map<String, Object> sign = db.add("signs", "id", m("courseId", c.get("id"), "teacherId", r.uid(), "classIds", classIds,
                    "signType", r.s("signType", "COMMON"), "signPeriod", period, "signContent", r.s("signContent", ""),
                    "location", address(r.get("location")), "conditions", r.list("conditions"), "endTime", end, "ended", false, "records", new HashMap<>()));
            for (Integer uid : students(classIds)) {
                live.send(uid, "sign", m("status", "begin", "recordId", sign.get("id"), "id", sign.get("id"), "courseId", c.get("id"),
                        "courseName", c.get("name"), "courseRole", "STUDENT", "signType", sign.get("signType"), "signPeriod", period, "time", period,
                        "endTime", end, "conditions", sign.get("conditions"), "className", classNames(classIds)));
            }
            return sign.get("id");
        });
        post("api/course/v1/sign", r -> {
            Map<String, Object> sign = db.need("signs", "id", r.get("signId"));
            @SuppressWarnings("unchecked") Map<String, Object> records = (Map<String, Object>) sign.get("records");
            if (r.get("students") != null) {
                // the teacher changes students' states
                for (Object o : r.list("students")) {
                    Map<?, ?> s = (Map<?, ?>) o;
                    records.put(str(num(s.get("uid"))), m("signStatus", s.get("signStatus"), "createAt", now(), "location", ""));
                }
                return m("newToken", "", "headUrl", "");
            }
            if (Boolean.TRUE.equals(sign.get("ended")) || now().compareTo(str(sign.get("endTime"))) > 0) throw new Fail(50201, "签到已结束");
            if (!students(ints(sign.get("classIds"))).contains(r.uid())) throw new Fail(50202, "你不在本次签到的班级中");
            if (List.of("GESTURE", "PASSWORD").contains(str(sign.get("signType"))) && !str(sign.get("signContent")).equals(r.s("signContent", ""))) {
                throw new Fail(50203, "签到码不正确");
            }
            records.put(String.valueOf(r.uid()), m("signStatus", "SIGNED", "createAt", now(), "location", address(r.get("location"))));
            live.send(num(sign.get("teacherId")), "sign", m("status", "student_signed", "recordId", sign.get("id"), "uid", r.uid(),
                    "username", r.me().get("realName"), "courseId", sign.get("courseId")));
            return new Ok("签到成功", m("newToken", "", "headUrl", ""));
        });
        Route detail = r -> {
            Map<String, Object> sign = db.need("signs", "id", r.get("signId"));
            if (r.path.endsWith("end")) sign.put("ended", true);
            return signView(sign);
        };
        get("api/course/v1/sign/detail", detail);
        get("api/course/v1/sign/end", detail);
        get("api/course/v1/sign/list", r -> page(r, db.where("signs", s -> eq(s.get("courseId"), r.get("courseId")) && eq(s.get("teacherId"), r.uid()))
                .stream().map(s -> {
                    Map<String, Object> v = signView(s);
                    return m("id", s.get("id"), "courseName", course(s.get("courseId")).get("name"), "signCls", classNames(ints(s.get("classIds"))),
                            "createAt", s.get("createAt"), "signTime", s.get("createAt"), "signNum", v.get("signNum"), "totalNum", v.get("totalNum"),
                            // a percentage, as the record list shows it ("50.0%")
                            "signRate", Math.round(num(v.get("signNum")) * 1000f / Math.max(1, num(v.get("totalNum")))) / 10f, "signStatus", ended(s) ? "END" : "DOING");
                }).toList()));
        get("api/course/v2/sign/list", r -> {
            List<Map<String, Object>> details = new ArrayList<>();
            int signed = 0;
            for (Map<String, Object> s : db.where("signs", s -> eq(s.get("courseId"), r.get("courseId")) && students(ints(s.get("classIds"))).contains(r.uid()))) {
                Map<?, ?> rec = (Map<?, ?>) ((Map<?, ?>) s.get("records")).get(String.valueOf(r.uid()));
                String status = rec == null ? (ended(s) ? "UNSIGN" : "DOING") : str(rec.get("signStatus"));
                if ("SIGNED".equals(status)) signed++;
                String at = str(s.get("createAt"));
                details.add(m("signId", s.get("id"), "month", at.substring(5, 7), "date", at.substring(0, 10), "time", at.substring(11, 16),
                        "signStatus", status, "signType", s.get("signType"), "location", rec == null ? "" : rec.get("location"),
                        "remainTime", ended(s) ? 0 : remaining(s), "isSign", rec == null && !ended(s) ? 1 : 0, "courseRole", "STUDENT"));
            }
            Map<String, Object> v = page(r, List.of(m("year", today().substring(0, 4), "signNum", signed, "totalNum", details.size(), "details", details)));
            // The header's counts: signed over all of the student's sign-ins, and the rate.
            v.put("exData", m("signNum", signed, "totalNum", details.size(), "signRate", details.isEmpty() ? 0 : Math.round(signed * 1000f / details.size()) / 10f));
            return v;
        });
    }

    /** The address of a location the app sends as JSON ({"lng","lat","address"}), as the screens print it. */
    static String address(Object location) {
        String text = location == null ? "" : location instanceof String x ? x : GSON.toJson(location);
        if (!text.trim().startsWith("{")) return text;
        return str(GSON.fromJson(text, Map.class).getOrDefault("address", ""));
    }

    /** Seconds left before the roll call closes. */
    private static int remaining(Map<String, Object> sign) {
        try {
            long end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(sign.get("endTime"))).getTime();
            return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static boolean ended(Map<String, Object> sign) {
        return Boolean.TRUE.equals(sign.get("ended")) || now().compareTo(str(sign.get("endTime"))) > 0;
    }

    /** SignEndEntity: per class who signed, who is on leave, who has not signed. */
    private static Map<String, Object> signView(Map<String, Object> sign) {
        Map<?, ?> records = (Map<?, ?>) sign.get("records");
        List<Map<String, Object>> classes = new ArrayList<>();
        int signedAll = 0, total = 0;
        for (Integer classId : ints(sign.get("classIds"))) {
            Map<String, Object> c = db.find("classes", "id", classId);
            if (c == null) continue;
            List<Map<String, Object>> signed = new ArrayList<>(), leave = new ArrayList<>(), unsigned = new ArrayList<>();
            for (Integer uid : ints(c.get("students"))) {
                Map<?, ?> rec = (Map<?, ?>) records.get(String.valueOf(uid));
                String status = rec == null ? "UNSIGN" : str(rec.get("signStatus"));
                Map<String, Object> u = UcApi.user(uid);
                Map<String, Object> info = m("uid", uid, "signId", sign.get("id"), "classId", classId, "className", c.get("name"),
                        "realName", u.get("realName"), "stNo", u.get("stNo"), "headerUrl", u.get("headerImg"), "signStatus", status,
                        "location", rec == null ? "" : rec.get("location"), "distance", "", "isAnomal", 0);
                ("SIGNED".equals(status) ? signed : "LEAVE".equals(status) ? leave : unsigned).add(info);
            }
            int n = ints(c.get("students")).size();
            signedAll += signed.size();
            total += n;
            classes.add(m("classId", classId, "className", c.get("name"), "signedNum", signed.size(), "leaveNum", leave.size(),
                    "unsignNum", unsigned.size(), "signedStudents", signed, "leaveStudents", leave, "unsignStudents", unsigned,
                    "customList", new ArrayList<>(), "signRate", n == 0 ? 0 : signed.size() / (float) n,
                    "unsignRate", n == 0 ? 0 : unsigned.size() / (float) n, "localtion", sign.get("location"), "type", 0));
        }
        return m("id", sign.get("id"), "createAt", sign.get("createAt"), "signType", sign.get("signType"), "signContent", sign.get("signContent"),
                "location", sign.get("location"), "signNum", signedAll, "totalNum", total, "unsignTotal", total - signedAll,
                "signRate", total == 0 ? 0 : signedAll / (float) total, "unsignRate", total == 0 ? 0 : (total - signedAll) / (float) total,
                "classDetails", classes, "endTime", sign.get("endTime"), "status", ended(sign) ? "END" : "DOING");
    }

    // ---- picking students (random pick, grab to answer) ----

    private static void sampling() {
        post("api/course/v1/sampling/candidate", r -> students(ints(r.get("classIds"))).stream().map(uid -> {
            Map<String, Object> v = UcApi.view(UcApi.user(uid));
            v.put("isSelected", false);
            v.put("isChecked", false);
            return v;
        }).toList());
        post("api/course/v1/sampling/add", r -> {
            List<Integer> pool = new ArrayList<>(students(classIdsOf(r, r.get("courseId"))));
            java.util.Collections.shuffle(pool, ThreadLocalRandom.current());
            List<Integer> picked = pool.subList(0, Math.min(Math.max(1, r.i("num", 1)), pool.size()));
            Map<String, Object> s = newSampling(r, "SELECT", picked);
            for (Integer uid : picked) {
                live.send(uid, "sampling", m("action", "SELECT", "id", s.get("id"), "courseId", s.get("courseId"), "courseRole", "STUDENT",
                        "waiverAble", r.i("waiverAble"), "courseName", course(s.get("courseId")).get("name")));
            }
            return m("id", s.get("id"), "selectMember", members(s));
        });
        post("api/course/v1/sampling/add/rob", r -> {
            Map<String, Object> s = newSampling(r, "ROB", new ArrayList<>());
            for (Integer uid : students(ints(s.get("classIds")))) {
                live.send(uid, "sampling", m("action", "ROB", "id", s.get("id"), "courseId", s.get("courseId"), "courseRole", "STUDENT",
                        "courseName", course(s.get("courseId")).get("name")));
            }
            return s.get("id");
        });
        get("api/course/v1/sampling/rob", r -> {
            Map<String, Object> s = db.need("sampling", "id", r.get("samplingId"));
            List<Integer> picked = ints(s.get("picked"));
            if (picked.size() >= num(s.get("num"))) throw new Fail(50301, "来晚了，已被抢完");
            if (!picked.contains(r.uid())) picked.add(r.uid());
            s.put("picked", picked);
            if (picked.size() >= num(s.get("num"))) {
                live.send(num(s.get("teacherId")), "sampling", m("action", "ROB_OVER", "id", s.get("id"), "courseId", s.get("courseId"), "courseRole", "TEACHER"));
            }
            return new Ok("抢答成功", "");
        });
        get("api/course/v1/sampling/waiver", r -> {
            Map<String, Object> s = db.need("sampling", "id", r.get("samplingId"));
            List<Integer> picked = ints(s.get("picked"));
            picked.remove(Integer.valueOf(r.uid()));
            s.put("picked", picked);
            return new Ok("已放弃", "");
        });
        post("api/course/v1/sampling/upload/result", r -> newSampling(r, "SELECT", ints(r.get("uidList"))).get("id"));
        get("api/course/v1/sampling/detail", r -> members(db.need("sampling", "id", r.get("samplingId"))));
                post("api/course/v1/sampling/score", r -> {
            Map<String, Object> s = db.need("sampling", "id", r.get("samplingId"));
            @SuppressWarnings("unchecked") Map<String, Object> scores = (Map<String, Object>) s.get("scores");
            List<Object> mem = r.list("memList");
            for (Object o : mem) scores.put(str(num(o instanceof Map<?, ?> x ? x.get("uid") : o)), r.i("score"));
            return mem.size();
        });
        post("api/course/v1/sampling/list", r -> page(r, db.where("sampling", s -> eq(s.get("courseId"), r.get("courseId")) && eq(s.get("teacherId"), r.uid()))
                .stream().map(s -> m("id", s.get("id"), "className", classNames(ints(s.get("classIds"))), "createAt", s.get("createAt"),
                        "num", ints(s.get("picked")).size(), "type", s.get("type"))).toList()));
    }

    private static Map<String, Object> newSampling(Req r, String type, List<Integer> picked) {
        return db.add("sampling", "id", m("courseId", r.i("courseId"), "teacherId", r.uid(), "classIds", classIdsOf(r, r.get("courseId")),
                "type", type, "num", Math.max(1, r.i("num", picked.size())), "picked", new ArrayList<>(picked), "scores", new HashMap<>()));
    }

    private static List<Map<String, Object>> members(Map<String, Object> s) {
        Map<?, ?> scores = (Map<?, ?>) s.get("scores");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer uid : ints(s.get("picked"))) {
            Map<String, Object> v = UcApi.view(UcApi.user(uid));
            Object score = scores.get(String.valueOf(uid));
            v.putAll(m("id", uid, "score", num(score), "isScored", score != null, "select", true, "title", "", "position", out.size(),
                    "isSelected", true, "isChecked", true));
            out.add(v);
        }
        return out;
    }

    // ---- notices and messages ----

    private static void notices() {
        post("api/course/v1/notice/publish", r -> {
            Map<String, Object> c = course(r.get("courseId"));
            List<Integer> classIds = classIdsOf(r, c.get("id"));
            Map<String, Object> n = db.add("notices", "id", m("courseId", c.get("id"), "courseName", c.get("name"), "content", r.s("content", ""),
                    "classIds", classIds, "noticeCls", classNames(classIds), "publisher", r.me().get("realName"), "publisherId", r.uid(),
                    "publishDate", now(), "readers", new ArrayList<>()));
            for (Integer uid : students(classIds)) {
                notify(uid, "NOTIFY", "课程通知", r.s("content", ""), c.get("id"), "notice://detail/" + n.get("id"), n.get("id"));
            }
            return new Ok("发布成功", str(n.get("id")));
        });
        post("api/course/v1/notice/list", r -> page(r, db.where("notices", n -> eq(n.get("courseId"), r.get("courseId"))
                && (eq(n.get("publisherId"), r.uid()) || students(ints(n.get("classIds"))).contains(r.uid()))).stream().map(n -> noticeView(n, r)).toList()));
        get("api/course/v1/notice/detail", r -> {
            Map<String, Object> n = db.need("notices", "id", r.get("noticeId"));
            Map<String, Object> v = noticeView(n, r);
            List<Map<String, Object>> unread = new ArrayList<>();
            for (Integer classId : ints(n.get("classIds"))) {
                Map<String, Object> c = db.find("classes", "id", classId);
                List<Map<String, Object>> users = ints(c.get("students")).stream().filter(uid -> !ints(n.get("readers")).contains(uid))
                        .map(uid -> UcApi.view(UcApi.user(uid))).toList();
                unread.add(m("id", classId, "className", c.get("name"), "select", false, "users", users));
            }
            v.put("unreadCls", unread);
            return v;
        });
        get("api/course/v1/notice/read", r -> {
            Map<String, Object> n = db.need("notices", "id", r.get("noticeId"));
            List<Integer> readers = ints(n.get("readers"));
            // the readers counted are the students of the notice's classes (not its teacher)
            if (!readers.contains(r.uid()) && students(ints(n.get("classIds"))).contains(r.uid())) readers.add(r.uid());
            n.put("readers", readers);
            return "";
        });
        get("api/course/v1/msg/list", r -> page(r, db.where("messages", x -> eq(x.get("uid"), r.uid())
                && (r.s("msgType") == null || r.s("msgType").isEmpty() || eq(x.get("msgType"), r.s("msgType"))))));
        post("api/course/v1/msg/read", r -> {
            for (Map<String, Object> x : db.where("messages", "uid", r.uid())) {
                if (r.get("ids") == null || ints(r.get("ids")).contains(num(x.get("id")))) x.put("isRead", 1);
            }
            return unread(r.uid());
        });
        get("api/course/v1/msg/unread/count", r -> unread(r.uid()));
        get("api/course/v1/msg/clear", r -> {
            db.all("messages").removeIf(x -> eq(x.get("uid"), r.uid()));
            return "";
        });
        get("api/course/v1/msg/offline/list", r -> {
            if (r.user == null) return List.of();
            List<Map<String, Object>> unread = db.where("messages", x -> eq(x.get("uid"), r.uid()) && num(x.get("isRead")) == 0 && num(x.get("delivered")) == 0);
            // what this list hands out is delivered: the socket does not push it again, nor does this list hand it out again
            live.delivered(r.uid(), unread.stream().map(x -> x.get("id")).toList());
            unread.forEach(x -> x.put("delivered", 1));
            return unread.stream().map(x -> m("msgId", x.get("id"), "title", x.get("title"), "summary", x.get("content"), "msgType", x.get("msgType"),
                        "link", x.get("link"), "msgTime", x.get("createAt"), "courseName", x.get("courseName"), "courseRole", "STUDENT")).toList();
        });
    }

    private static Map<String, Object> noticeView(Map<String, Object> n, Req r) {
        int total = students(ints(n.get("classIds"))).size(), read = ints(n.get("readers")).size();
        Map<String, Object> v = copy(n);
        v.putAll(m("isRead", ints(n.get("readers")).contains(r.uid()) ? 1 : 0, "readNum", read, "totalNum", total, "unreadNum", total - read));
        return v;
    }

    static Map<String, Object> unread(int uid) {
        Map<String, Object> counts = m("discuss", 0, "quiz", 0, "sys", 0, "notify", 0, "like", 0, "training", 0);
        for (Map<String, Object> x : db.where("messages", y -> eq(y.get("uid"), uid) && num(y.get("isRead")) == 0)) {
            String key = switch (str(x.get("msgType"))) {
                case "DISCUSS" -> "discuss";
                case "QUIZ" -> "quiz";
                case "LIKE" -> "like";
                case "TRAINING" -> "training";
                case "NOTIFY" -> "notify";
                default -> "sys";
            };
            counts.put(key, num(counts.get(key)) + 1);
        }
        return counts;
    }

    // ---- study plan, study time, weekly reports, projection ----

    private static void study() {
        get("api/course/v1/study/analysis/learn/time/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> c : db.all("courses")) {
                List<Map<String, Object>> recs = db.where("studyRecords", s -> eq(s.get("uid"), r.uid()) && eq(s.get("courseId"), c.get("id")));
                if (recs.isEmpty()) continue;
                double learn = hours(studyMinutes(r.uid(), c.get("id")).values().stream().mapToDouble(Double::doubleValue).sum());
                total += learn;
                list.add(m("courseId", c.get("id"), "courseName", c.get("name"), "learnLong", learn, "learnTimes", recs.size(), "progress", progress(r.me(), c.get("id"))));
            }
            return m("learnTimeList", list, "totalLearnTime", total);
        });
        get("api/course/v1/study/analysis/learn/time/detail", r -> {
            // the asked day's study, the total, and the days studied in a row up to the asked day
            Map<String, Double> byDay = studyMinutes(r.uid(), r.get("courseId"));
            java.time.LocalDate day = java.time.LocalDate.parse(r.s("queryTime", today()).substring(0, 10));
            if (!byDay.containsKey(day.toString())) day = day.minusDays(1);
            int days = 0;
            for (; byDay.containsKey(day.toString()); day = day.minusDays(1)) days++;
            return m("currLearnLong", hours(byDay.getOrDefault(r.s("queryTime", today()).substring(0, 10), 0.0)),
                    "totalLearnLong", hours(byDay.values().stream().mapToDouble(Double::doubleValue).sum()), "learnDays", String.valueOf(days));
        });
        get("api/course/v1/study/analysis/weekly/report/list", r -> page(r, db.where("weekly", "uid", r.uid())));
        get("api/course/v1/advance/study/options", r -> m("paper", m("levelOne", 1, "levelTwo", 2, "levelThree", 3, "levelFour", 5),
                "question", m("levelOne", 5, "levelTwo", 10, "levelThree", 20, "levelFour", 30), "resource", m("levelOne", 2, "levelTwo", 5, "levelThree", 10, "levelFour", 20)));
        post("api/course/v1/advance/study/make", r -> planView(makePlan(r)));
        // a user who has not set up a plan yet studies by the default one
        get("api/course/v1/advance/study/get", r -> {
            Map<String, Object> plan = db.find("plans", "uid", r.uid());
            return planView(plan == null ? makePlan(r) : plan);
        });
        get("api/course/v1/advance/study/detail", r -> {
            Map<String, Object> plan = db.need("plans", "id", r.get("advId"));
            List<Map<String, Object>> out = new ArrayList<>();
            if ("PAPER".equals(r.s("type"))) {
                for (Integer id : ints(plan.get("paperIds"))) {
                    Map<String, Object> p = db.need("papers", "paperId", id);
                    out.add(m("paperId", id, "paperName", p.get("name"), "remark", p.get("remark"), "courseId", p.get("courseId"),
                            "courseName", course(p.get("courseId")).get("name"), "totalNum", items(p.get("questions")).size(), "doneNum", paperTimes(plan, id), "catalogs", List.of()));
                }
            } else if ("QUESTION".equals(r.s("type"))) {
                // one entry per course of the plan's questions, with how many of them are answered
                Map<Object, List<Integer>> byCourse = new java.util.LinkedHashMap<>();
                for (Integer id : ints(plan.get("questionIds"))) byCourse.computeIfAbsent(num(QuestionApi.question(id).get("courseId")), k -> new ArrayList<>()).add(id);
                byCourse.forEach((cid, ids) -> out.add(m("courseId", cid, "courseName", course(cid).get("name"), "totalNum", ids.size(),
                        "doneNum", ids.stream().filter(ints(plan.get("done"))::contains).count(), "catalogs", List.of())));
            } else {
                // one entry per course of the plan's sections, with the course's cover and how many of them are studied
                Map<Object, List<Map<String, Object>>> byCourse = new java.util.LinkedHashMap<>();
                for (Integer id : ints(plan.get("nodeIds"))) {
                    Map<String, Object> n = copy(db.need("catalog", "id", id));
                    n.put("nodeId", id);
                    n.put("courseName", course(n.get("courseId")).get("name"));
                    n.put("status", studied(plan).contains(id) ? "DONE" : "TODO");
                    byCourse.computeIfAbsent(num(n.get("courseId")), k -> new ArrayList<>()).add(n);
                }
                byCourse.forEach((cid, catalogs) -> out.add(m("courseId", cid, "courseName", course(cid).get("name"), "thumb", course(cid).get("thumb"), "showNode", true,
                        "catalogs", catalogs, "totalNum", catalogs.size(), "doneNum", catalogs.stream().filter(n -> "DONE".equals(n.get("status"))).count())));
            }
            return out;
        });
        post("api/course/v1/advance/study/question/done", r -> {
            Map<String, Object> plan = db.need("plans", "id", r.get("advId"));
            List<Integer> done = ints(plan.get("done"));
            if (!done.contains(r.i("questionId"))) done.add(r.i("questionId"));
            plan.put("done", done);
            Map<String, Object> q = db.need("questions", "questionId", r.get("questionId"));
            if (QuestionApi.correct(q, r.s("answer", "")) == 1) QuestionApi.got(r.uid(), q.get("questionId"));
            return QuestionApi.correct(q, r.s("answer", "")) == 1 ? new Ok("回答正确", "") : new Ok("回答错误", "");
        });
        post("api/course/v1/pj/scanning", r -> {
            db.all("projections").removeIf(p -> eq(p.get("uid"), r.uid()));
            // the app sends what the PC's QR code holds: {id, type, courseRole, param: {projectionId, uid, courseId}}
            @SuppressWarnings("unchecked") Map<String, Object> qr = r.get("param") instanceof Map ? (Map<String, Object>) r.get("param") : Map.of();
            db.add("projections", "id", m("uid", r.uid(), "courseId", qr.getOrDefault("courseId", r.i("courseId")), "projectionId", qr.get("projectionId"),
                    "code", r.s("code", ""), "actions", new ArrayList<>()));
            return true;
        });
        post("api/course/v1/pj/operation", r -> {
            Map<String, Object> p = db.find("projections", "uid", r.uid());
            if (p == null) return false;
            @SuppressWarnings("unchecked") List<Object> actions = (List<Object>) p.get("actions");
            actions.add(m("action", r.s("action"), "param", r.get("param"), "at", now()));
            return true;
        });
        get("api/course/v1/pj/exit", r -> {
            boolean had = db.all("projections").removeIf(p -> eq(p.get("uid"), r.uid()));
            if (had) live.send(r.uid(), "project", m("action", "end", "courseId", r.i("courseId")));
            return had;
        });
    }

    /**
     * Minutes the user spent on the course's resources, by day (yyyy-MM-dd): the durations (bhvAmt, minutes) of the
     * traces the app uploaded for a node of the course (actObj).
     */
    static Map<String, Double> studyMinutes(int uid, Object courseId) {
        Map<String, Double> out = new java.util.TreeMap<>();
        for (Map<String, Object> t : db.where("traces", "uid", uid)) {
            Map<String, Object> node = "course_study".equals(t.get("eventId")) ? null : db.find("catalog", "id", t.get("actObj"));
            if (node != null && eq(node.get("courseId"), courseId)) out.merge(str(t.get("bhvDatetime")).substring(0, 10), dbl(t.get("bhvAmt")), Double::sum);
        }
        return out;
    }

    /** Minutes as the hours the study-time screens show (their fraction is shown as minutes). */
    private static double hours(double minutes) {
        return Math.round(minutes / 60 * 100) / 100.0;
    }

    private static Map<String, Object> makePlan(Req r) {
        db.all("plans").removeIf(p -> eq(p.get("uid"), r.uid()));
        // picked from the courses the user may study (not a paid course he has not bought)
        java.util.function.Predicate<Map<String, Object>> open = x -> mayStudy(r.user, x.get("courseId"));
        List<Map<String, Object>> qs = db.where("questions", open).stream().limit(Math.max(1, r.i("questionNum", 5))).toList();
        List<Map<String, Object>> nodes = db.where("catalog", n -> isResource(n) && !items(n.get("files")).isEmpty() && open.test(n)).stream().limit(Math.max(1, r.i("resourceNum", 3))).toList();
        return db.add("plans", "id", m("uid", r.uid(), "questionIds", qs.stream().map(q -> q.get("questionId")).toList(),
                "nodeIds", nodes.stream().map(n -> n.get("id")).toList(), "paperIds", db.where("papers", open).stream().limit(Math.max(1, r.i("paperNum", 1))).map(p -> p.get("paperId")).toList(),
                "done", new ArrayList<>()));
    }

    /** The plan's nodes its user has studied: those with a trace the app uploaded on the node (actObj). */
    private static List<Integer> studied(Map<String, Object> plan) {
        return ints(plan.get("nodeIds")).stream().filter(id -> db.where("traces", "uid", plan.get("uid")).stream()
                .anyMatch(t -> !"course_study".equals(t.get("eventId")) && eq(t.get("actObj"), id))).toList();
    }

    private static Map<String, Object> planView(Map<String, Object> plan) {
        List<Integer> done = ints(plan.get("done"));
        int qn = items(plan.get("questionIds")).size(), rn = items(plan.get("nodeIds")).size(), pn = items(plan.get("paperIds")).size();
        long qd = ints(plan.get("questionIds")).stream().filter(done::contains).count(), rd = studied(plan).size();
        long pd = ints(plan.get("paperIds")).stream().filter(id -> paperTimes(plan, id) > 0).count();
        return m("id", plan.get("id"), "questionNum", qn, "questionDoneNum", qd, "questionStatus", qd >= qn ? "DONE" : "DOING",
                "resourceNum", rn, "resourceDoneNum", rd, "resourceStatus", rd >= rn ? "DONE" : "DOING",
                "paperNum", pn, "paperDoneNum", pd, "paperStatus", pd >= pn ? "DONE" : "DOING");
    }

    /** How often the plan's user submitted the paper (his answer cards' commits). */
    private static int paperTimes(Map<String, Object> plan, Object paperId) {
        return db.where("cardHistory", h -> eq(h.get("uid"), plan.get("uid")) && eq(h.get("paperId"), paperId)).size();
    }

    // ---- files: uploads, seeded resource files, the OSS bucket stand-in and its STS answer ----

    private static void files() {
        prefix("files/", r -> {
            String key = r.path.substring("files/".length());
            Store.Upload up = db.uploads.get(key);
            if (up != null) return new Raw(200, up.type(), up.bytes(), Map.of());
            @SuppressWarnings("unchecked") Map<String, Object> seeded = (Map<String, Object>) db.seed.get("files");
            Object text = seeded == null ? null : seeded.get(key);
            if (text == null && key.endsWith(".png")) return new Raw(200, "image/png", placeholder(key), Map.of());
            if (text == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), Map.of());
            String type = key.endsWith(".html") ? "text/html;charset=utf-8" : key.endsWith(".svg") ? "image/svg+xml" : "text/plain;charset=utf-8";
            return new Raw(200, type, str(text).getBytes(StandardCharsets.UTF_8), Map.of());
        });
        get("api/course/v1/file/oss/upload/success", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object key : r.list("objs")) {
                String url = r.base() + "oss/course-r/" + key;
                out.add(m("id", db.next(), "name", key, "url", url, "previewUrl", url, "type", str(key).replaceAll(".*\\.", ""), "body", ""));
            }
            return out;
        });
        // STS credentials for the OSS client, then the OSS calls it makes (path style: /oss/<bucket>/<key>)
        prefix("sts", r -> new Raw("application/json", GSON.toJson(m("StatusCode", 200, "AccessKeyId", "local", "AccessKeySecret", "local",
                "SecurityToken", "local", "Expiration", "2099-01-01T00:00:00Z"))));
        prefix("oss/", CourseApi::oss);
    }

    /** Placeholder art for the seeded images: one light solid colour per name. */
    private static byte[] placeholder(String key) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((key.hashCode() & 0xFF) / 255f, 0.25f, 0.95f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static final Map<String, Map<Integer, byte[]>> PARTS = new HashMap<>();

    private static Object oss(Req r) {
        String key = r.path.substring("oss/".length());
        // This ETag is the hex of Java's Arrays.hashCode over the request body. OSS gives a simple
        // upload the MD5 digest of the content as its ETag.
        String etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.body)) + "\"";
        if (r.method.equals("POST") && r.p.containsKey("uploads")) {
            String id = "u" + db.next();
            PARTS.put(id, new java.util.TreeMap<>());
            return xml("InitiateMultipartUploadResult", "<Bucket>" + key.replaceAll("/.*", "") + "</Bucket><Key>" + key.replaceFirst("[^/]*/", "")
                    + "</Key><UploadId>" + id + "</UploadId>");
        }
        if (r.method.equals("PUT") && r.p.containsKey("partNumber")) {
            PARTS.get(r.s("uploadId")).put(r.i("partNumber"), r.body);
            return new Raw(200, "text/plain", new byte[0], Map.of("ETag", etag));
        }
        if (r.method.equals("POST") && r.p.containsKey("uploadId")) {
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            // Completion joins every part stored under the upload id in part-number order and
            // ignores the part list in the request body. OSS assembles only the parts that list
            // names and checks each listed ETag.
            for (byte[] part : PARTS.remove(r.s("uploadId")).values()) all.writeBytes(part);
            db.uploads.put("oss/" + key, new Store.Upload(key, key, "application/octet-stream", all.toByteArray()));
            return xml("CompleteMultipartUploadResult", "<Location>" + r.base() + "oss/" + key + "</Location><Key>" + key.replaceFirst("[^/]*/", "")
                    + "</Key><ETag>" + etag + "</ETag>");
        }
        if (r.method.equals("PUT")) {
            db.uploads.put("oss/" + key, new Store.Upload(key, key, "application/octet-stream", r.body));
            return new Raw(200, "text/plain", new byte[0], Map.of("ETag", etag));
        }
        // Any DELETE only drops the pending parts of the given uploadId and leaves a stored object
        // in place. On OSS, a DELETE on an object key removes the object, and with an uploadId it
        // aborts that multipart upload.
        if (r.method.equals("DELETE")) {
            PARTS.remove(r.s("uploadId"));
            return new Raw(204, "text/plain", new byte[0], Map.of());
        }
        Store.Upload up = db.uploads.get("oss/" + key);
        // A key that was never stored gets a 404 with an empty body here. OSS answers a missing
        // object with an XML error document whose code is NoSuchKey.
        return up == null ? new Raw(404, "text/plain", new byte[0], Map.of()) : new Raw(200, up.type(), up.bytes(), Map.of("ETag", etag));
    }

    private static Raw xml(String root, String inner) {
        return new Raw(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + inner + "</" + root + ">")
                .getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
