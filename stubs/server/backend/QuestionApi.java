// Question-service endpoints of the backend stand-in: question bank, papers, exams with graded answer cards, homework, in-class practice, collections, wrong-question book.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ClassroomServer.*;

/**
 * Registers the question-service handlers in five groups through register, and all of them read
 * and write the shared db tables. The correct method grades answers: a short answer (type 5) stays
 * at 0 for the teacher, fill-in blanks are compared in order, and true/false and choice answers
 * are compared as sets. An exam card starts at exam/do, which finds or adds the card, can be saved
 * part-way, and is handed in at stream/send. That step grades and rescores the card, logs it to
 * cardHistory, and updates the wrong-question book through wrong and got. Teacher marking then
 * sets each answer's state and rescores the card. Homework submissions, in-class practice answers
 * (kept under each user's id), collections and the wrong-question book all reuse the same grading
 * and questionView.
 */
final class QuestionApi {
    private QuestionApi() {
    }

    static final String[] TYPES = {"", "单选题", "多选题", "判断题", "填空题", "简答题"};

    // ---- grading ----

    static Set<String> set(String csv) {
        Set<String> out = new HashSet<>();
        for (String s : csv == null ? new String[0] : csv.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /**
     * 1 right, 2 wrong, 0 left to the teacher. Choices are answered with option ids ("12,13"), true/false with
     * "1"/"0", fill-in blanks with their texts in order ("a,b" or the blanks list), short answers by hand.
     */
    static int correct(Map<String, Object> q, String content) {
        int type = num(q.get("type"));
        if (type == 5) return 0;
        if (content == null || content.isBlank()) return 2;
        if (type == 3) return set(content).equals(set(str(q.get("answer")))) ? 1 : 2;
        Set<String> right = new HashSet<>();
        List<String> blanks = new ArrayList<>();
        for (Object o : items(q.get("options"))) {
            Map<?, ?> opt = (Map<?, ?>) o;
            if (num(opt.get("isTrue")) == 1) right.add(str(opt.get("optionId")));
            blanks.add(str(opt.get("answer")));
        }
        if (type == 4) return List.of(content.split(",", -1)).stream().map(String::trim).toList().equals(blanks) ? 1 : 2;
        return set(content).equals(right) ? 1 : 2;
    }

    static Map<String, Object> question(Object id) {
        return db.need("questions", "questionId", id);
    }

    /** A question as BaseQuestionBean / ShiTiListEntity read it; answers are left in for the teacher and for answer review. */
    static Map<String, Object> questionView(Map<String, Object> q, Req r) {
        Map<String, Object> v = copy(q);
        int type = num(q.get("type"));
        Map<String, Object> ledge = db.find("ledges", "id", q.get("ledgeId"));
        StringBuilder code = new StringBuilder();
        for (Object o : items(q.get("options"))) {
            @SuppressWarnings("unchecked") Map<String, Object> opt = (Map<String, Object>) o;
            opt.putIfAbsent("id", opt.get("optionId"));
            if (num(opt.get("isTrue")) == 1) code.append(code.length() == 0 ? "" : ",").append(opt.get("tips"));
        }
        Map<String, Object> collect = r.user == null ? null : db.find("collects", c -> eq(c.get("uid"), r.uid()) && eq(c.get("collectItemId"), q.get("questionId")));
        v.putAll(m("typeDesc", TYPES[Math.min(type, 5)], "levelDesc", "难度" + num(q.get("level")), "ledgeName", ledge == null ? "" : ledge.get("name"),
                "isPublic", 1, "publicDesc", "公开", "statusDesc", num(q.get("useCount")) == 0 ? "未使用" : "已使用" + num(q.get("useCount")),
                "codeAnswer", code.toString(), "useCount", num(q.get("useCount")),
                "collectStatus", collect == null ? 0 : 1, "collectItemId", q.get("questionId"), "showTitle", true, "isAddZuJuan", false,
                "show", true, "classMapList", List.of(), "answerUserCountMapList", List.of()));
        v.putIfAbsent("options", new ArrayList<>());
        v.putIfAbsent("createAt", "");
        return v;
    }

    static void register() {
        bank();
        exams();
        schoolWork();
        practice();
        collectAndWrong();
    }

    // ---- question bank and papers ----

    private static void bank() {
        post("api/question/v1/open/page/questions", r -> {
            List<Integer> ledges = ints(r.get("ledgeIdList")), ignore = ints(r.get("ignoreIdList")), typesWanted = ints(r.get("typeList"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : db.all("questions")) {
                if (r.i("courseId") != 0 && !eq(q.get("courseId"), r.get("courseId"))) continue;
                if (!ledges.isEmpty() && !ledges.contains(num(q.get("ledgeId")))) continue;
                if (ignore.contains(num(q.get("questionId")))) continue;
                if (!typesWanted.isEmpty() && !typesWanted.contains(num(q.get("type")))) continue;
                if (r.i("type") != 0 && r.i("type") != num(q.get("type"))) continue;
                if (r.i("level") != 0 && r.i("level") != num(q.get("level"))) continue;
                // a student practises the question: not yet answered, so its analysis is not shown
                Map<String, Object> v = questionView(q, r);
                if ("STUDENT".equals(r.s("courseRole"))) v.put("show", false);
                out.add(v);
            }
            if (r.i("isRandom") == 1) Collections.shuffle(out);
            return page(r, out);
        });
        post("api/question/v1/question/get/info", r -> {
            Map<String, Object> q = question(r.get("questionId"));
            Map<String, Object> v = questionView(q, r);
            int[] rw = rightWrong(q.get("questionId"));
            v.put("rightProb", rw[0] + rw[1] == 0 ? 0 : rw[0] * 100 / (rw[0] + rw[1]));
            v.put("rightPercent", (rw[0] + rw[1] == 0 ? 0 : rw[0] * 100 / (rw[0] + rw[1])) + "%");
            return v;
        });
        post("api/question/v1/question/list/by/ids", r -> {
            Map<Integer, List<Map<String, Object>>> byType = new java.util.TreeMap<>();
            for (Integer id : ints(r.get("questionIdList"))) {
                Map<String, Object> q = question(id);
                byType.computeIfAbsent(num(q.get("type")), t -> new ArrayList<>()).add(questionView(q, r));
            }
            return new ArrayList<>(byType.values());
        });
        // a student is offered only the papers set for practice, in random order when asked
        post("api/question/v1/open/page/papers", r -> page(r, shuffled(r, db.where("papers", p -> (r.i("courseId") == 0 || eq(p.get("courseId"), r.get("courseId")))
                && (!"STUDENT".equals(r.s("courseRole")) || num(p.get("isPractice")) == 1)))
                .stream().map(p -> m("paperId", p.get("paperId"), "name", p.get("name"), "remark", p.get("remark"), "isPractice", num(p.get("isPractice")),
                        "isPublic", 1, "publicDesc", "公开", "statusDesc", used(p), "useCount", db.where("exams", "paperId", p.get("paperId")).size(),
                        "myCount", db.where("cardHistory", h -> eq(h.get("paperId"), p.get("paperId")) && eq(h.get("uid"), r.uid())).size(),
                        "createAt", p.get("createAt"), "modifyAt", p.get("createAt"), "select", false, "showSelect", false)).toList()));
        post("api/question/v1/paper/create", r -> {
            List<Map<String, Object>> qs = new ArrayList<>();
            for (Object o : r.list("paperQuestionVoList")) {
                Map<?, ?> x = (Map<?, ?>) o;
                qs.add(m("questionId", num(x.get("questionId")), "score", num(x.get("score")), "sort", num(x.get("sort"))));
            }
            return new Ok("保存成功", db.add("papers", "paperId", m("courseId", r.i("courseId"), "name", r.s("name", "试卷"), "remark", "",
                    "isPractice", r.i("isPractice"), "questions", qs, "teacherId", r.uid())).get("paperId"));
        });
        post("api/question/v1/paper/get/info", r -> {
            Map<String, Object> p = db.need("papers", "paperId", r.get("paperId"));
            return m("paperId", p.get("paperId"), "name", p.get("name"), "courseId", p.get("courseId"), "schoolId", 1, "isPublic", 1,
                    "totalScore", totalScore(p), "useCount", db.where("exams", "paperId", p.get("paperId")).size(), "createAt", p.get("createAt"),
                    "modifyAt", p.get("createAt"), "statusDesc", used(p), "publicDesc", "公开", "questionList", paperQuestions(p, r));
        });
        post("api/question/v1/paper/update", r -> {
            for (Integer id : ints(r.get("paperIds"))) db.need("papers", "paperId", id).put("isPractice", r.i("isPractice"));
            return "";
        });
        post("api/question/v1/data/paper/parse/report", r -> {
            Map<String, Object> p = db.need("papers", "paperId", r.get("paperId"));
            List<Map<String, Object>> qs = paperQuestions(p, r);
            int total = totalScore(p);
            Map<Object, List<Map<String, Object>>> byLedge = new LinkedHashMap<>(), byLevel = new LinkedHashMap<>(), byType = new LinkedHashMap<>();
            for (Map<String, Object> q : qs) {
                byLedge.computeIfAbsent(num(q.get("ledgeId")), k -> new ArrayList<>()).add(q);
                byLevel.computeIfAbsent(num(q.get("level")), k -> new ArrayList<>()).add(q);
                byType.computeIfAbsent(num(q.get("type")), k -> new ArrayList<>()).add(q);
            }
            List<Map<String, Object>> ledges = new ArrayList<>(), levels = new ArrayList<>(), types = new ArrayList<>();
            byLedge.forEach((k, l) -> {
                int score = l.stream().mapToInt(q -> num(q.get("score"))).sum();
                ledges.add(m("ledgeId", k, "ledgeName", l.get(0).get("ledgeName"), "ledgeScore", score, "ledgeProb", total == 0 ? 0 : score / (double) total,
                        "ledgeRatio", pct(score, total), "ledgeQuestionSorts", String.join(",", l.stream().map(q -> str(q.get("sort"))).toList())));
            });
            byLevel.forEach((k, l) -> levels.add(m("questionLevel", k, "questionLevelProb", l.size() / (float) qs.size(), "questionLevelRatio", pct(l.size(), qs.size()))));
            byType.forEach((k, l) -> {
                int score = l.stream().mapToInt(q -> num(q.get("score"))).sum();
                types.add(m("questionType", k, "questionCount", l.size(), "questionProb", l.size() / (double) qs.size(), "questionRatio", pct(l.size(), qs.size()),
                        "questionScoreRatio", pct(score, total)));
            });
            return m("paperName", p.get("name"), "totalScore", total, "questionCount", qs.size(), "useCount", db.where("exams", "paperId", p.get("paperId")).size(),
                    "ledgeDistribution", ledges, "levelDistribution", levels, "questionTypeDistribution", types);
        });
        get("api/question/v1/adv/list", r -> {
            Map<String, Object> plan = db.need("plans", "id", r.get("advId"));
            return ints(plan.get("questionIds")).stream().map(id -> {
                Map<String, Object> v = questionView(question(id), r);
                // the plan's questions the student has not answered yet
                if (!ints(plan.get("done")).contains(id)) v.putAll(m("answerContent", "未作答", "show", false));
                return v;
            }).toList();
        });
        post("api/question/v1/open/app/version/list", r -> page(r, db.all("appVersions")));
    }

    static List<Map<String, Object>> shuffled(Req r, List<Map<String, Object>> list) {
        if (r.i("isRandom") == 1) Collections.shuffle(list = new ArrayList<>(list));
        return list;
    }

    static String pct(int part, int whole) {
        return (whole == 0 ? 0 : Math.round(part * 100f / whole)) + "%";
    }

    static int totalScore(Map<String, Object> paper) {
        return items(paper.get("questions")).stream().mapToInt(o -> num(((Map<?, ?>) o).get("score"))).sum();
    }

    /** How often a paper was set, as the app shows it: 未使用 or 已使用N. */
    static String used(Map<String, Object> paper) {
        int n = db.where("exams", "paperId", paper.get("paperId")).size();
        return n == 0 ? "未使用" : "已使用" + n;
    }

    static List<Map<String, Object>> paperQuestions(Map<String, Object> paper, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : items(paper.get("questions"))) {
            Map<?, ?> x = (Map<?, ?>) o;
            Map<String, Object> v = questionView(question(x.get("questionId")), r);
            v.put("score", num(x.get("score")));
            v.put("sort", num(x.get("sort")));
            out.add(v);
        }
        return out;
    }

    /** How often the question was answered right and wrong on answer cards and in practice. */
    static int[] rightWrong(Object questionId) {
        int[] rw = new int[2];
        for (Map<String, Object> card : db.all("answerCards")) {
            for (Object o : items(card.get("answers"))) {
                Map<?, ?> a = (Map<?, ?>) o;
                if (eq(a.get("questionId"), questionId) && num(a.get("answerState")) > 0) rw[num(a.get("answerState")) == 1 ? 0 : 1]++;
            }
        }
        return rw;
    }

    // ---- exams (assessments) and their answer cards ----

    private static void exams() {
        post("api/question/v1/exam/create", r -> {
            Map<String, Object> p = db.need("papers", "paperId", r.get("paperId"));
            List<Integer> classIds = CourseApi.classIdsOf(r, p.get("courseId"));
            Map<String, Object> exam = db.add("exams", "examId", m("paperId", p.get("paperId"), "courseId", p.get("courseId"),
                    "name", r.s("name", str(p.get("name"))), "classIds", classIds, "type", r.i("type", 1), "paperType", r.i("paperType", 1),
                    "visibility", r.i("visibility", 1), "banTime", r.i("banTime"), "doTime", r.i("doTime"), "beginTime", minutes(r.s("beginTime", now())),
                    "endTime", minutes(r.s("endTime", "")), "ended", false, "teacherId", r.uid()));
            for (Integer uid : CourseApi.students(classIds)) {
                CourseApi.notify(uid, "TRAINING", "新的考核：" + exam.get("name"), "请在截止时间前完成", p.get("courseId"), "");
                db.add("redPoints", null, m("uid", uid, "pos", "EXAM", "courseId", p.get("courseId"), "itemId", exam.get("examId"), "num", 1));
            }
            return new Ok("发布成功", exam.get("examId"));
        });
        post("api/question/v1/exam/page", r -> {
            Map<String, Object> u = r.me();
            boolean teacher = !"STUDENT".equals(r.s("courseRole", "STUDENT"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : db.where("exams", "courseId", r.get("courseId"))) {
                List<Integer> studs = CourseApi.students(ints(e.get("classIds")));
                if (teacher ? !eq(e.get("teacherId"), u.get("uid")) : !studs.contains(num(u.get("uid")))) continue;
                // a student's list needs no class filter (the student app sends its user id there)
                if (teacher && r.i("classId") != 0 && !ints(e.get("classIds")).contains(r.i("classId"))) continue;
                Map<String, Object> v = examView(e);
                if (r.get("status") != null && !r.s("status").isEmpty() && r.i("status", -1) != num(v.get("status"))) continue;
                Map<String, Object> card = card(e, num(u.get("uid")));
                int userStatus = card == null || !Boolean.TRUE.equals(card.get("committed")) ? 2 : marked(card) ? 3 : 1;
                long commits = db.where("answerCards", c -> eq(c.get("examId"), e.get("examId")) && Boolean.TRUE.equals(c.get("committed"))).stream().map(c -> c.get("uid")).distinct().count();
                v.putAll(m("answerCardId", card == null ? 0 : card.get("answerCardId"), "userExamScore", card == null ? 0 : dbl(card.get("score")),
                        "userExamStatus", userStatus, "userExamStatusDesc", userStatus == 3 ? "已批阅" : userStatus == 1 ? "待批阅" : "未作答",
                        "commitCount", commits, "unCommitCount", studs.size() - commits, "redPointNum", redPoints(num(u.get("uid")), "EXAM", e.get("examId"))));
                out.add(v);
            }
            return page(r, out);
        });
        post("api/question/v1/exam/do", r -> {
            Map<String, Object> e = r.i("examId") == 0 ? mockExam(r.get("paperId")) : db.need("exams", "examId", r.get("examId"));
            Map<String, Object> p = db.need("papers", "paperId", e.get("paperId"));
            if (num(examView(e).get("status")) == 2) throw new Fail(50501, "考核尚未开始");
            // a try left part-way goes on; once handed in, a paper that may be taken again (not an assessment) starts a new card
            Map<String, Object> card = db.find("answerCards", c -> !Boolean.TRUE.equals(c.get("committed")) && eq(c.get("examId"), e.get("examId")) && eq(c.get("paperId"), p.get("paperId")) && eq(c.get("uid"), r.uid()));
            if (card == null && num(e.get("type")) == 1) card = card(e, r.uid());
            if (card == null) {
                card = db.add("answerCards", "answerCardId", m("examId", e.get("examId"), "paperId", p.get("paperId"), "uid", r.uid(),
                        "answers", new ArrayList<>(), "committed", false, "score", 0.0, "commits", 0));
            }
            List<Map<String, Object>> saved = new ArrayList<>();
            for (Object o : items(card.get("answers"))) {
                Map<?, ?> a = (Map<?, ?>) o;
                saved.add(m("questionId", a.get("questionId"), "sort", a.get("sort"), "content", a.get("content"), "cardInfoOptions", a.get("cardInfoOptions")));
            }
            // no time limit (0): no doTime, so the paper shows no countdown
            return m("answerCardId", card.get("answerCardId"), "examId", e.get("examId"), "examName", e.get("name"), "examType", e.get("type"),
                    "banTime", e.get("banTime"), "doTime", num(e.get("doTime")) == 0 ? null : e.get("doTime"), "temporaryAnswer", saved,
                    "paperTestDto", m("paperId", p.get("paperId"), "name", p.get("name"), "remark", p.get("remark"), "totalScore", totalScore(p),
                            "limitTime", str(e.get("doTime")), "createBy", UcApi.user(e.get("teacherId")).get("realName"), "questionList", hideAnswers(paperQuestions(p, r))));
        });
        post("api/question/v1/answer/card/illegal/save/answer", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> params = GSON.fromJson(r.s("data", "{}"), Map.class);
            Map<String, Object> card = db.need("answerCards", "answerCardId", params.get("answerCardId"));
            if (!Boolean.TRUE.equals(card.get("committed"))) card.put("answers", answers(params, false));
            return "";
        });
        post("api/question/v1/stream/send/answer/card", r -> {
            Map<String, Object> e = r.i("examId") == 0 ? mockExam(r.get("paperId")) : db.need("exams", "examId", r.get("examId"));
            Map<String, Object> card = r.get("answerCardId") != null && r.i("answerCardId") != 0 ? db.need("answerCards", "answerCardId", r.get("answerCardId")) : card(e, r.uid());
            if (card == null || !eq(card.get("uid"), r.uid())) throw new Fail(50502, "答题卡不存在");
            if (Boolean.TRUE.equals(card.get("committed")) && num(e.get("type")) == 1) throw new Fail(50503, "考核只能提交一次");
            if (num(examView(e).get("status")) == 1) throw new Fail(50504, "考核已结束");
            card.put("answers", answers(r.p, true));
            card.put("committed", true);
            card.put("commits", num(card.get("commits")) + 1);
            card.put("commitTime", now());
            card.put("useTime", r.i("time"));
            rescore(card);
            db.add("cardHistory", "id", m("answerCardId", card.get("answerCardId"), "examId", e.get("examId"), "paperId", card.get("paperId"), "uid", r.uid(), "score", card.get("score")));
            for (Map<String, Object> a : cardAnswers(card)) {
                if (num(a.get("answerState")) == 2) wrong(r.uid(), a.get("questionId"), e.get("courseId"));
                if (num(a.get("answerState")) == 1) got(r.uid(), a.get("questionId"));
            }
            return new Ok("提交成功", str(card.get("answerCardId")));
        });
        post("api/question/v1/answer/card/detail", r -> {
            Map<String, Object> card = db.need("answerCards", "answerCardId", r.get("answerCardId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : cardAnswers(card)) {
                Map<String, Object> q = questionView(question(a.get("questionId")), r);
                q.put("score", a.get("fullScore"));
                q.put("stuAnswer", a.get("content"));
                List<Map<String, Object>> opts = new ArrayList<>();
                for (Object o : items(a.get("cardInfoOptions"))) {
                    Map<?, ?> x = (Map<?, ?>) o;
                    opts.add(m("answerCardInfoOptionId", x.get("optionId"), "optionId", x.get("optionId"), "content", x.get("content"),
                            "sort", x.get("sort"), "answerState", x.get("answerState")));
                }
                list.add(m("answerCardInfoId", a.get("id"), "questionId", a.get("questionId"), "content", a.get("content"), "score", a.get("score"),
                        "answerState", a.get("answerState"), "sort", a.get("sort"), "questionDto", q, "optionDtoList", opts));
            }
            Map<String, Object> u = UcApi.user(card.get("uid"));
            return m("answerCardId", card.get("answerCardId"), "examId", card.get("examId"), "paperId", card.get("paperId"), "score", card.get("score"),
                    "uid", card.get("uid"), "username", u.get("realName"), "commitTime", card.get("commitTime"), "answerCardInfoDtoList", list);
        });
        post("api/question/v1/answer/card/finish/check", r -> {
            Map<String, Object> card = db.need("answerCards", "answerCardId", r.get("answerCardId"));
            card.put("checked", true);
            return marked(card) ? "" : "还有未批阅的题目";
        });
        post("api/question/v1/answer/card/teacher/check/info", r -> {
            Map<String, Object> target = null, card = null;
            for (Map<String, Object> c : db.all("answerCards")) {
                for (Map<String, Object> a : cardAnswers(c)) if (eq(a.get("id"), r.get("answerCardInfoId"))) {
                    target = a;
                    card = c;
                }
            }
            if (target == null) throw new Fail(404, "题目不存在");
            target.put("score", r.i("score"));
            target.put("answerState", r.i("score") >= num(target.get("fullScore")) ? 1 : r.i("score") > 0 ? 3 : 2);
            for (Object o : r.list("cardInfoOptions")) {
                Map<?, ?> x = (Map<?, ?>) o;
                for (Object opt : items(target.get("cardInfoOptions"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> mine = (Map<String, Object>) opt;
                    if (eq(mine.get("optionId"), x.get("answerCardInfoOptionId")) || eq(mine.get("sort"), x.get("sort"))) mine.put("answerState", x.get("answerState"));
                }
            }
            rescore(card);
            long left = cardAnswers(card).stream().filter(a -> num(a.get("answerState")) == 0).count();
            return new Ok("批阅成功", m("size", left, "status", left == 0 ? 1 : 0));
        });
        post("api/question/v1/answer/card/commit/history", r -> db.where("cardHistory", h -> eq(h.get("examId"), r.get("examId"))
                && eq(h.get("uid"), r.i("userId") == 0 ? r.uid() : r.i("userId"))));
        post("api/question/v1/exam/classes", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            return ints(e.get("classIds")).stream().map(id -> {
                Map<String, Object> c = db.need("classes", "id", id);
                return m("id", id, "classId", id, "name", c.get("name"), "className", c.get("name"), "select", false);
            }).toList();
        });
        post("api/question/v1/exam/record/student/commit", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            List<Map<String, Object>> none = new ArrayList<>(), marking = new ArrayList<>(), marked = new ArrayList<>();
            for (Integer uid : students(e, r)) {
                Map<String, Object> card = card(e, uid);
                Map<String, Object> v = studentRow(uid, card);
                if (card == null || !Boolean.TRUE.equals(card.get("committed"))) none.add(v);
                else if (!marked(card)) marking.add(v);
                else marked.add(v);
            }
            return m("noAnsweredStu", none, "noMarkingList", marking, "markingList", marked);
        });
        post("api/question/v1/exam/end", r -> {
            db.need("exams", "examId", r.get("examId")).put("ended", true);
            return new Ok("结束成功", "");
        });
        post("api/question/v1/exam/update/time", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            if (r.get("beginTime") != null) e.put("beginTime", minutes(r.s("beginTime")));
            if (r.get("endTime") != null) e.put("endTime", minutes(r.s("endTime")));
            e.put("ended", false);
            return new Ok("修改成功", "");
        });
        post("api/question/v1/data/exam/data/details", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            int uid = r.i("userId") == 0 ? r.uid() : r.i("userId");
            Map<String, Object> card = card(e, uid);
            Map<String, Object> p = db.need("papers", "paperId", e.get("paperId"));
            Map<String, Object> u = UcApi.view(UcApi.user(uid));
            double classTotal = db.where("answerCards", c -> eq(c.get("examId"), e.get("examId")) && Boolean.TRUE.equals(c.get("committed")))
                    .stream().mapToDouble(c -> dbl(c.get("score"))).max().orElse(0);
            return m("answerCardId", card == null ? 0 : card.get("answerCardId"), "paperId", p.get("paperId"), "paperScore", totalScore(p),
                    "paperTotalScore", totalScore(p), "totalScore", totalScore(p), "myScore", card == null ? 0 : (int) dbl(card.get("score")),
                    "classTotalScore", (int) classTotal, "commitTime", card == null ? "" : card.get("commitTime"), "doTime", str(e.get("doTime")),
                    "useTime", card == null ? "0" : str(card.get("useTime")), "remake", "", "systemStatus", 1, "teacherStatus", card != null && marked(card) ? 1 : 0,
                    "userInfo", u);
        });
        post("api/question/v1/data/exam/score/parse", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            int total = totalScore(db.need("papers", "paperId", e.get("paperId")));
            int[] bands = new int[5];
            List<Double> scores = scores(e, r);
            for (double s : scores) bands[s >= total * .9 ? 0 : s >= total * .8 ? 1 : s >= total * .7 ? 2 : s >= total * .6 ? 3 : 4]++;
            return m("sumPeople", scores.size(), "evaluation", m("great", bands[0], "nice", bands[1], "simple", bands[2], "pass", bands[3], "bad", bands[4]));
        });
        post("api/question/v1/data/exam/score/prob/list", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            List<Double> scores = scores(e, r);
            double nice = r.i("niceScoreLine", 85), pass = r.i("passScoreLine", 60);
            int n = scores.size(), niceN = (int) scores.stream().filter(s -> s >= nice).count(), passN = (int) scores.stream().filter(s -> s >= pass && s < nice).count();
            List<Map<String, Object>> classes = ints(e.get("classIds")).stream().map(id -> m("id", id, "name", db.need("classes", "id", id).get("name"))).toList();
            return page(r, List.of(m("examName", e.get("name"), "createAt", e.get("createAt"), "classes", classes, "totalCount", n,
                    "maxScore", scores.stream().mapToDouble(d -> d).max().orElse(0), "minScore", scores.stream().mapToDouble(d -> d).min().orElse(0),
                    "avgScore", scores.stream().mapToDouble(d -> d).average().orElse(0),
                    "nice", niceN, "niceCount", niceN, "niceProb", n == 0 ? 0 : niceN / (float) n, "niceRatio", pct(niceN, n),
                    "pass", passN, "passCount", passN, "passProb", n == 0 ? 0 : passN / (float) n, "passRatio", pct(passN, n),
                    "poor", n - niceN - passN, "poorCount", n - niceN - passN, "poorProb", n == 0 ? 0 : (n - niceN - passN) / (float) n, "poorRatio", pct(n - niceN - passN, n))));
        });
        post("api/question/v1/data/exam/question/parse", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : paperQuestions(db.need("papers", "paperId", e.get("paperId")), r)) {
                int right = 0, wrong = 0, half = 0;
                for (Map<String, Object> c : db.where("answerCards", "examId", e.get("examId"))) {
                    for (Map<String, Object> a : cardAnswers(c)) {
                        if (!eq(a.get("questionId"), q.get("questionId"))) continue;
                        int s = num(a.get("answerState"));
                        if (s == 1) right++;
                        else if (s == 3) half++;
                        else if (s == 2) wrong++;
                    }
                }
                int users = right + wrong + half;
                rows.add(m("questionId", q.get("questionId"), "sort", q.get("sort"), "type", q.get("type"), "ledgeId", q.get("ledgeId"), "ledgeName", q.get("ledgeName"),
                        "rightCount", right, "wrongCount", wrong, "halfRight", half, "userCount", users, "prob", users == 0 ? 0 : Math.round(right * 1000f / users) / 10f, "percent", pct(right, users)));
            }
            Map<String, Object> empty = m("prob", 0f, "percent", "0%");
            return m("questionDataMapList", rows,
                    "highQuestion", rows.stream().max((a, b) -> Float.compare((float) dbl(a.get("prob")), (float) dbl(b.get("prob")))).orElse(empty),
                    "lowQuestion", rows.stream().min((a, b) -> Float.compare((float) dbl(a.get("prob")), (float) dbl(b.get("prob")))).orElse(empty));
        });
        post("api/question/v1/data/exam/wrong/questions", r -> {
            int uid = r.i("userId") == 0 ? r.uid() : r.i("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            // the answers marked wrong on the last handed-in card of that exam (a mock paper: its own cards)
            Map<String, Object> c = card(r.get("examId") != null ? db.need("exams", "examId", r.get("examId")) : mockExam(r.get("paperId")), uid);
            if (c != null && Boolean.TRUE.equals(c.get("committed"))) {
                for (Map<String, Object> a : cardAnswers(c)) {
                    if (num(a.get("answerState")) != 2) continue;
                    Map<String, Object> q = questionView(question(a.get("questionId")), r);
                    q.put("stuAnswer", a.get("content"));
                    q.put("showAnalysis", false);
                    Map<String, Object> w = db.find("wrongs", x -> eq(x.get("uid"), uid) && eq(x.get("questionId"), a.get("questionId")));
                    q.put("wrongCount", w == null ? 0 : num(w.get("wrongCount")));
                    out.add(q);
                }
            }
            return out;
        });
        post("api/question/v1/data/paper/score/list/report", r -> {
            // by exam, or by paper: the practice on that paper, set as an exam or taken as a mock paper
            Map<String, Object> e = r.get("examId") != null ? db.need("exams", "examId", r.get("examId")) : null;
            Object paperId = e == null ? db.need("papers", "paperId", r.get("paperId")).get("paperId") : e.get("paperId");
            List<Map<String, Object>> list = new ArrayList<>();
            // a student sees their own grades; a teacher, those of the students who handed in at least one try
            for (Integer uid : "STUDENT".equals(r.s("courseRole")) ? List.of(r.uid()) : e == null ? List.<Integer>of() : students(e, r)) {
                List<Double> hist = db.where("cardHistory", h -> (e == null ? eq(h.get("paperId"), paperId) : eq(h.get("examId"), e.get("examId"))) && eq(h.get("uid"), uid))
                        .stream().map(h -> dbl(h.get("score"))).toList();
                if (hist.isEmpty() && !"STUDENT".equals(r.s("courseRole"))) continue;
                Map<String, Object> u = UcApi.user(uid);
                Map<String, Object> cls = UcApi.classOf(u);
                list.add(m("userId", uid, "username", u.get("realName"), "stuNo", u.get("stNo"), "headImg", u.get("headerImg"),
                        "className", cls == null ? "" : cls.get("name"), "answerCardCount", hist.size(),
                        "firstScore", hist.isEmpty() ? 0 : hist.get(0), "lastScore", hist.isEmpty() ? 0 : hist.get(hist.size() - 1),
                        "maxScore", hist.stream().mapToDouble(d -> d).max().orElse(0), "minScore", hist.stream().mapToDouble(d -> d).min().orElse(0),
                        "avgScore", Math.round(hist.stream().mapToDouble(d -> d).average().orElse(0) * 100) / 100.0));
            }
            return m("paperScore", totalScore(db.need("papers", "paperId", paperId)), "list", list);
        });
        post("api/question/v1/data/exam/exercise/score", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            List<Double> scores = scores(e, r);
            List<Map<String, Object>> hist = db.where("cardHistory", "examId", e.get("examId"));
            return m("paperScore", totalScore(db.need("papers", "paperId", e.get("paperId"))), "createAt", e.get("createAt"),
                    "joinCount", scores.size(), "realCount", students(e, r).stream().filter(uid -> hist.stream().anyMatch(h -> eq(h.get("uid"), uid))).count(), "answerCardCount", hist.size(),
                    "avgScore", (int) scores.stream().mapToDouble(d -> d).average().orElse(0), "maxScore", (int) scores.stream().mapToDouble(d -> d).max().orElse(0),
                    "minScore", (int) scores.stream().mapToDouble(d -> d).min().orElse(0),
                    "firstScore", hist.isEmpty() ? 0 : (int) dbl(hist.get(hist.size() - 1).get("score")));
        });
        post("api/question/v1/data/exam/exercise/commit/count", r -> {
            Map<String, Object> e = db.need("exams", "examId", r.get("examId"));
            int[] n = new int[5];
            for (Integer uid : students(e, r)) {
                int times = db.where("cardHistory", h -> eq(h.get("examId"), e.get("examId")) && eq(h.get("uid"), uid)).size();
                if (times > 0) n[Math.min(times, 5) - 1]++;
            }
            return m("num1", n[0], "num2", n[1], "num3", n[2], "num4", n[3], "num5", n[4]);
        });
    }

    private static List<Map<String, Object>> hideAnswers(List<Map<String, Object>> qs) {
        for (Map<String, Object> q : qs) {
            q.put("answer", "");
            q.put("codeAnswer", "");
            q.put("teaching", "");
            for (Object o : items(q.get("options"))) {
                @SuppressWarnings("unchecked") Map<String, Object> opt = (Map<String, Object>) o;
                opt.put("isTrue", 0);
                opt.put("answer", "");
            }
        }
        return qs;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cardAnswers(Map<String, Object> card) {
        return (List<Map<String, Object>>) (List<?>) items(card.get("answers"));
    }

    /** The answers of an AssessAnswerParams body (cardInfoVos), graded against the paper when final. */
    private static List<Map<String, Object>> answers(Map<String, Object> params, boolean grade) {
        Map<String, Object> paper = db.need("papers", "paperId", params.get("paperId"));
        Map<Integer, Integer> full = new HashMap<>();
        for (Object o : items(paper.get("questions"))) full.put(num(((Map<?, ?>) o).get("questionId")), num(((Map<?, ?>) o).get("score")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : items(params.get("cardInfoVos"))) {
            Map<?, ?> x = (Map<?, ?>) o;
            int qid = num(x.get("questionId"));
            Map<String, Object> q = question(qid);
            List<Object> opts = items(x.get("cardInfoOptions"));
            String content = num(q.get("type")) == 4 && !opts.isEmpty()
                    ? String.join(",", opts.stream().map(b -> str(((Map<?, ?>) b).get("content"))).toList()) : str(x.get("content"));
            int state = grade ? correct(q, content) : 0;
            List<Map<String, Object>> blanks = new ArrayList<>();
            List<Object> expected = items(q.get("options"));
            for (int i = 0; i < opts.size(); i++) {
                Map<?, ?> b = (Map<?, ?>) opts.get(i);
                boolean ok = i < expected.size() && str(((Map<?, ?>) expected.get(i)).get("answer")).equals(str(b.get("content")).trim());
                blanks.add(m("optionId", b.get("optionId"), "content", b.get("content"), "sort", b.get("sort"), "answerState", grade ? (ok ? 1 : 2) : 0));
            }
            int fullScore = full.getOrDefault(qid, 0);
            out.add(m("id", db.next(), "questionId", qid, "sort", x.get("sort"), "content", content == null ? "" : content, "cardInfoOptions", blanks,
                    "answerState", state, "fullScore", fullScore, "score", state == 1 ? fullScore : 0));
        }
        return out;
    }

    private static void rescore(Map<String, Object> card) {
        card.put("score", (double) cardAnswers(card).stream().mapToInt(a -> num(a.get("score"))).sum());
    }

    static boolean marked(Map<String, Object> card) {
        return cardAnswers(card).stream().noneMatch(a -> num(a.get("answerState")) == 0);
    }

    /** The user's card of the exam: his last handed-in one (a paper taken again has one a try), else the one he is answering. */
    private static Map<String, Object> card(Map<String, Object> exam, int uid) {
        List<Map<String, Object>> cards = db.where("answerCards", c -> eq(c.get("examId"), exam.get("examId")) && eq(c.get("paperId"), exam.get("paperId")) && eq(c.get("uid"), uid));
        return cards.stream().filter(c -> Boolean.TRUE.equals(c.get("committed"))).findFirst().orElse(cards.isEmpty() ? null : cards.get(0));
    }

    /** A mock paper practised without an exam: a practice (type 2) open at any time, of no class. */
    private static Map<String, Object> mockExam(Object paperId) {
        Map<String, Object> p = db.need("papers", "paperId", paperId);
        return m("examId", 0, "paperId", p.get("paperId"), "courseId", p.get("courseId"), "name", p.get("name"), "type", 2, "paperType", 1,
                "visibility", 1, "banTime", 0, "doTime", 0, "beginTime", "", "endTime", "", "ended", false, "teacherId", p.get("teacherId"), "classIds", List.of());
    }

    /** AssessListEntity fields of an exam; status 0 running, 1 ended, 2 not started. */
    private static Map<String, Object> examView(Map<String, Object> e) {
        Map<String, Object> p = db.need("papers", "paperId", e.get("paperId"));
        String phase = Boolean.TRUE.equals(e.get("ended")) ? "DONE" : CourseApi.phase(e.get("beginTime"), e.get("endTime"), "TODO", "DOING", "DONE");
        int status = phase.equals("DOING") ? 0 : phase.equals("DONE") ? 1 : 2;
        return m("examId", e.get("examId"), "paperId", p.get("paperId"), "name", e.get("name"), "paperName", p.get("name"),
                "className", CourseApi.classNames(ints(e.get("classIds"))), "type", e.get("type"), "typeDesc", num(e.get("type")) == 2 ? "练习" : "考核",
                "paperType", e.get("paperType"), "paperTypeDesc", "", "visibility", e.get("visibility"), "visibilityDesc", "",
                "beginTime", e.get("beginTime"), "endTime", e.get("endTime"), "endTimeDesc", e.get("endTime"), "createAt", e.get("createAt"),
                "timeDesc", e.get("createAt"), "createBy", UcApi.user(e.get("teacherId")).get("realName"), "teacherId", e.get("teacherId"),
                "doTime", e.get("doTime"), "doTimeDesc", "", "status", status, "statusDesc", status == 0 ? "进行中" : status == 1 ? "已结束" : "未开始");
    }

    private static List<Integer> students(Map<String, Object> exam, Req r) {
        List<Integer> classIds = r.i("classId") == 0 ? ints(exam.get("classIds")) : List.of(r.i("classId"));
        return CourseApi.students(classIds);
    }

    private static List<Double> scores(Map<String, Object> exam, Req r) {
        List<Integer> studs = students(exam, r);
        return studs.stream().map(uid -> card(exam, uid)).filter(c -> c != null && Boolean.TRUE.equals(c.get("committed")))
                .map(c -> dbl(c.get("score"))).toList();
    }

    private static Map<String, Object> studentRow(int uid, Map<String, Object> card) {
        Map<String, Object> u = UcApi.user(uid);
        Map<String, Object> cls = UcApi.classOf(u);
        return m("uid", uid, "username", u.get("realName"), "stuNo", u.get("stNo"), "headerImg", u.get("headerImg"), "className", cls == null ? "" : cls.get("name"),
                "answerCardId", card == null ? 0 : card.get("answerCardId"), "score", card == null ? 0 : (int) dbl(card.get("score")),
                "assessStatus", card == null || !Boolean.TRUE.equals(card.get("committed")) ? "noAnswer" : marked(card) ? "marking" : "noMarking");
    }

    // ---- homework (school work): publish, submit, correct ----

    private static void schoolWork() {
        post("api/question/v1/school/work/save", r -> {
            List<Integer> classIds = ints(r.get("receiverIds"));
            Map<String, Object> w = db.add("works", "id", m("courseId", r.i("courseId"), "name", r.s("name", "作业"), "requirement", r.s("requirement", ""),
                    "startTime", minutes(r.s("startTime", now())), "endTime", minutes(r.s("endTime", "")), "classIds", classIds, "publisherId", r.uid(),
                    "type", r.s("type", "NORMAL"), "files", r.list("files"), "questionIds", ints(r.get("questionIds")), "status", ""));
            for (Integer uid : CourseApi.students(classIds)) {
                CourseApi.notify(uid, "TRAINING", "新的作业：" + w.get("name"), str(w.get("requirement")), w.get("courseId"), "");
                db.add("redPoints", null, m("uid", uid, "pos", "SCHOOLWORK", "courseId", w.get("courseId"), "itemId", w.get("id"), "num", 1));
            }
            return new Ok("发布成功", str(w.get("id")));
        });
        post("api/question/v1/school/work/list", r -> {
            Map<String, Object> u = r.me();
            boolean teacher = !"STUDENT".equals(r.s("courseRole", "STUDENT"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : db.where("works", "courseId", r.get("courseId"))) {
                if (teacher ? !eq(w.get("publisherId"), u.get("uid")) : !CourseApi.students(ints(w.get("classIds"))).contains(num(u.get("uid")))) continue;
                if (teacher && r.i("classId") != 0 && !ints(w.get("classIds")).contains(r.i("classId"))) continue;
                Map<String, Object> v = workListView(w, num(u.get("uid")));
                if (r.s("status") != null && !r.s("status").isEmpty() && !r.s("status").equals(v.get("status"))) continue;
                out.add(v);
            }
            return page(r, out);
        });
        get("api/question/v1/school/work/detail", r -> {
            Map<String, Object> w = db.need("works", "id", r.get("schoolworkId"));
            int uid = r.uid();
            Map<String, Object> sub = submission(w, uid);
            Map<String, Object> v = workView(w, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer qid : ints(w.get("questionIds"))) list.add(m("type", 1, "line", 0, "submitSuccess", sub != null, "status", "", "question", bindQuestion(question(qid), sub)));
            v.putAll(m("schoolwork", workView(w, r), "isCommit", sub == null ? 0 : 1, "isCorrect", sub != null && sub.get("correctStatus") != null ? 1 : 0,
                    "correctStatus", sub == null ? "" : sub.get("correctStatus"), "prevSubmit", sub == null ? null : submissionView(sub, r),
                    "commit", sub == null ? null : submissionView(sub, r), "historicalRemark", sub == null ? List.of() : sub.get("remarks"), "list", list));
            db.all("redPoints").removeIf(p -> eq(p.get("uid"), uid) && "SCHOOLWORK".equals(p.get("pos")) && eq(p.get("itemId"), w.get("id")));
            return v;
        });
        post("api/question/v1/school/work/commit", r -> {
            Map<String, Object> w = db.need("works", "id", r.get("schoolworkId"));
            if (!CourseApi.students(ints(w.get("classIds"))).contains(r.uid())) throw new Fail(50601, "你不在本作业的班级中");
            if ("TERMINAL".equals(workStatus(w))) throw new Fail(50602, "作业已截止");
            Map<String, Object> sub = submission(w, r.uid());
            if (sub == null) sub = db.add("submissions", "id", m("schoolworkId", w.get("id"), "submitterId", r.uid(), "remarks", new ArrayList<>()));
            sub.putAll(m("content", r.s("content", ""), "files", r.list("files"), "modifyAt", now(), "correctStatus", null, "correctScore", 0));
            int right = 0, total = 0;
            List<Object> answers = new ArrayList<>();
            for (Object o : r.list("answerInfoList")) {
                Map<?, ?> a = (Map<?, ?>) o;
                Object qid = a.get("questionId") != null ? a.get("questionId") : a.get("schoolworkResId");
                List<Object> blanks = items(a.get("answerList"));
                String answer = blanks.isEmpty() ? str(a.get("answer")) : String.join(",", blanks.stream().map(ClassroomServer::str).toList());
                answers.add(m("questionId", num(qid), "answer", answer));
                total++;
                if (correct(question(qid), answer) == 1) right++;
            }
            sub.put("answers", answers);
            if (total > 0) sub.put("autoScore", right * 100 / total);
            // An after-class exercise has no teacher's correcting: its answers are graded as they come in.
            if ("AFTER_CLASS".equals(w.get("type"))) sub.putAll(m("correctStatus", "PASSED", "correctScore", sub.get("autoScore"), "correctTime", now()));
            return new Ok("提交成功", str(sub.get("id")));
        });
        post("api/question/v1/school/work/correct", r -> {
            Map<String, Object> sub = db.need("submissions", "id", r.get("submitId"));
            String status = r.s("correctStatus", r.s("status", "PASSED"));
            sub.putAll(m("correctScore", r.i("score", r.i("correctScore")), "correctStatus", status, "correctRemark", r.s("remark", r.s("correctRemark", "")),
                    "correctTime", now()));
            @SuppressWarnings("unchecked") List<Object> remarks = (List<Object>) sub.get("remarks");
            remarks.add(m("submitId", sub.get("id"), "score", sub.get("correctScore"), "remark", sub.get("correctRemark"), "status", status, "createAt", now()));
            Map<String, Object> w = db.need("works", "id", sub.get("schoolworkId"));
            CourseApi.notify(num(sub.get("submitterId")), "TRAINING", "作业已批改：" + w.get("name"), "得分 " + sub.get("correctScore"), w.get("courseId"), "");
            return new Ok("批改成功", "");
        });
        get("api/question/v1/school/work/submit/students", r -> {
            Map<String, Object> w = db.need("works", "id", r.get("schoolworkId"));
            List<Map<String, Object>> corrected = new ArrayList<>(), waiting = new ArrayList<>(), missing = new ArrayList<>(), all = new ArrayList<>();
            List<Integer> classIds = r.i("receiverId") == 0 ? ints(w.get("classIds")) : List.of(r.i("receiverId"));
            for (Integer uid : CourseApi.students(classIds)) {
                Map<String, Object> sub = submission(w, uid);
                Map<String, Object> u = UcApi.user(uid);
                String status = sub == null ? "NO_SUBMIT" : sub.get("correctStatus") == null ? "NO_CORRECT" : "CORRECTED";
                Map<String, Object> row = m("submitterId", uid, "username", u.get("realName"), "stNo", u.get("stNo"), "headerImg", u.get("headerImg"),
                        "schoolworkId", w.get("id"), "id", sub == null ? 0 : sub.get("id"), "submitId", sub == null ? 0 : sub.get("id"),
                        "createAt", sub == null ? "" : sub.get("createAt"), "submitTime", sub == null ? "" : sub.get("modifyAt"), "timeDesc", sub == null ? "" : sub.get("modifyAt"),
                        "correctScore", sub == null ? "" : str(sub.get("correctScore")), "correctStatus", sub == null ? "" : str(sub.get("correctStatus")), "schoolWorkStatus", status);
                (sub == null ? missing : sub.get("correctStatus") == null ? waiting : corrected).add(row);
                if (sub != null) all.add(row);
            }
            return m("correctStudents", corrected, "noCorrectStudents", waiting, "noSubmitStudents", missing, "allSubmitStudent", all);
        });
        get("api/question/v1/school/work/student/submit/detail", r -> {
            Map<String, Object> sub = db.need("submissions", "id", r.get("submitId"));
            Map<String, Object> w = db.need("works", "id", sub.get("schoolworkId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer qid : ints(w.get("questionIds"))) list.add(m("type", 1, "question", bindQuestion(question(qid), sub)));
            return m("schoolwork", workView(w, r), "commit", submissionView(sub, r), "historicalRemark", sub.get("remarks"), "list", list);
        });
        get("api/question/v1/school/work/data/stat", r -> {
            Map<String, Object> w = db.need("works", "id", r.get("schoolworkId"));
            List<Integer> studs = CourseApi.students(r.i("receiverId") == 0 && r.i("classId") == 0 ? ints(w.get("classIds")) : List.of(Math.max(r.i("receiverId"), r.i("classId"))));
            int total = studs.size(), submitted = 0, corrected = 0;
            int[] lv = new int[5];
            for (Integer uid : studs) {
                Map<String, Object> sub = submission(w, uid);
                if (sub == null) continue;
                submitted++;
                if (sub.get("correctStatus") == null) continue;
                corrected++;
                int s = num(sub.get("correctScore"));
                lv["REJECT".equals(sub.get("correctStatus")) ? 4 : s >= 90 ? 0 : s >= 75 ? 1 : s >= 60 ? 2 : 3]++;
            }
            int divisor = Math.max(corrected, 1);
            return m("totalNum", total, "submitNum", submitted, "submitRate", total == 0 ? 0 : submitted * 100.0 / total,
                    "noSubmitRate", total == 0 ? 0 : (total - submitted) * 100.0 / total, "correctNum", corrected,
                    "correctRate", submitted == 0 ? 0 : corrected * 100 / submitted, "noCorrectRate", submitted == 0 ? 0 : (submitted - corrected) * 100 / submitted,
                    "excellentLvlNum", lv[0], "excellentLvlRate", lv[0] * 100.0 / divisor, "goodLvlNum", lv[1], "goodLvlRate", lv[1] * 100.0 / divisor,
                    "midLvlNum", lv[2], "midLvlRate", lv[2] * 100.0 / divisor, "flunkLvlNum", lv[3], "flunkLvlRate", lv[3] * 100.0 / divisor,
                    "rejectLvlNum", lv[4], "rejectLvlRate", lv[4] * 100.0 / divisor, "list", List.of());
        });
        post("api/question/v1/school/work/update/status", r -> {
            db.need("works", "id", r.get("schoolworkId")).put("status", r.s("status", "TERMINAL"));
            return "";
        });
        post("api/question/v1/school/work/update/time", r -> {
            Map<String, Object> w = db.need("works", "id", r.get("schoolworkId"));
            if (r.get("startTime") != null) w.put("startTime", minutes(r.s("startTime")));
            if (r.get("endTime") != null) w.put("endTime", minutes(r.s("endTime")));
            // The request's status is the homework's status when the change was made: the new
            // times decide the status from now on.
            w.put("status", "");
            return "";
        });
        get("api/question/v1/school/work/del", r -> {
            db.all("works").remove(db.need("works", "id", r.get("schoolworkId")));
            return "";
        });
        post("api/question/v1/work/res/quote/node/info", r -> {
            // A catalogue node that quotes exercises (type 6 with questionIds) shows them as they are until they are published
            // as a work: then it answers as the app routes it, exercises (AFTER_CLASS) as QUESTION and other work as ANNEX.
            Map<String, Object> node = db.find("catalog", "id", r.get("nodeId"));
            Map<String, Object> w = db.find("works", x -> eq(x.get("nodeId"), r.get("nodeId")) || eq(x.get("resourceId"), r.get("resourceId")));
            if (w == null && node != null && node.get("questionIds") != null) {
                return m("id", node.get("id"), "resourceId", r.i("resourceId"), "isPublic", 1, "isPublish", 0, "isSubmit", 0, "answerMode", "ONLINE",
                        "resType", "QUESTION", "bindQuestions", ints(node.get("questionIds")).stream().map(id -> bindQuestion(question(id), null)).toList());
            }
            if (w == null) return m("id", 0, "resourceId", r.i("resourceId"), "bindQuestions", List.of(), "isPublish", 0, "isSubmit", 0, "answerMode", "", "resType", "");
            Map<String, Object> sub = submission(w, r.uid());
            return m("id", w.get("id"), "schoolWorkId", w.get("id"), "resourceId", r.i("resourceId"), "isPublic", 1, "isPublish", 1,
                    "isSubmit", sub == null ? 0 : 1, "answerMode", "ONLINE", "resType", "AFTER_CLASS".equals(w.get("type")) ? "QUESTION" : "ANNEX", "schoolWorkType", w.get("type"), "receiverType", "CLASS",
                    "bindQuestions", ints(w.get("questionIds")).stream().map(id -> bindQuestion(question(id), sub)).toList(),
                    "bindAnnex", m("id", w.get("id"), "requirement", w.get("requirement"), "resFileList", List.of()));
        });
    }

    /** The user's stored red points on one homework or assessment (a new one he has not opened counts one). */
    static int redPoints(int uid, String pos, Object itemId) {
        return db.where("redPoints", p -> eq(p.get("uid"), uid) && pos.equals(p.get("pos")) && eq(p.get("itemId"), itemId)).stream().mapToInt(p -> num(p.get("num"))).sum();
    }

    /** A time the app sends (yyyy/MM/dd HH:mm:ss when it publishes or changes one) in the one form kept and answered: yyyy-MM-dd HH:mm. */
    static String minutes(String time) {
        return time == null || time.length() < 16 ? time : time.replace('/', '-').substring(0, 16);
    }

    static String workStatus(Map<String, Object> w) {
        if (!str(w.get("status")).isEmpty()) return str(w.get("status"));
        return CourseApi.phase(w.get("startTime"), w.get("endTime"), "PENDING", "DOING", "TERMINAL");
    }

    private static Map<String, Object> submission(Map<String, Object> w, int uid) {
        return db.find("submissions", s -> eq(s.get("schoolworkId"), w.get("id")) && eq(s.get("submitterId"), uid));
    }

    private static Map<String, Object> workListView(Map<String, Object> w, int uid) {
        Map<String, Object> sub = submission(w, uid);
        List<Integer> studs = CourseApi.students(ints(w.get("classIds")));
        String status = workStatus(w);
        return m("id", w.get("id"), "name", w.get("name"), "requirement", w.get("requirement"), "createAt", w.get("createAt"), "type", w.get("type"),
                "startTime", w.get("startTime"), "endTime", w.get("endTime"), "startTimeDesc", w.get("startTime"), "endTimeDesc", w.get("endTime"),
                "timeDesc", w.get("createAt"), "status", status, "statusDesc", status.equals("DOING") ? "进行中" : status.equals("PENDING") ? "未开始" : "已截止",
                "isCommit", sub == null ? 0 : 1, "correctScore", sub == null ? null : sub.get("correctScore"), "correctStatus", sub == null ? null : sub.get("correctStatus"),
                "receiverType", "CLASS", "receivers", CourseApi.classNames(ints(w.get("classIds"))), "receiverNum", studs.size(),
                "submitNum", db.where("submissions", "schoolworkId", w.get("id")).size(), "redPointNum", redPoints(uid, "SCHOOLWORK", w.get("id")));
    }

    private static Map<String, Object> workView(Map<String, Object> w, Req r) {
        Map<String, Object> v = workListView(w, r.uid());
        List<Map<String, Object>> files = new ArrayList<>();
        for (Object o : items(w.get("files"))) {
            Map<?, ?> f = (Map<?, ?>) o;
            files.add(m("id", files.size() + 1, "name", f.get("name"), "url", f.get("url"), "previewUrl", f.get("url"), "icon", f.get("icon"), "size", "", "type", 0));
        }
        v.putAll(m("files", files, "publisherId", w.get("publisherId"), "modifyAt", w.get("createAt"), "isDivided", 0, "isShowRate", 1,
                "receiverList", ints(w.get("classIds")).stream().map(id -> m("receiverId", id, "receiverName", db.need("classes", "id", id).get("name"),
                        "receiverNum", ints(db.need("classes", "id", id).get("students")).size())).toList(),
                "questionList", ints(w.get("questionIds")).stream().map(id -> bindQuestion(question(id), submission(w, r.uid()))).toList()));
        return v;
    }

    private static Map<String, Object> submissionView(Map<String, Object> sub, Req r) {
        Map<String, Object> u = UcApi.user(sub.get("submitterId"));
        List<Map<String, Object>> files = new ArrayList<>();
        for (Object o : items(sub.get("files"))) {
            Map<?, ?> f = o instanceof Map<?, ?> x ? x : m("url", o, "name", str(o));
            files.add(m("id", files.size() + 1, "name", f.get("name"), "url", f.get("url"), "previewUrl", f.get("url"), "icon", f.get("icon"), "type", 0));
        }
        Map<String, Object> cls = UcApi.classOf(u);
        return m("id", sub.get("id"), "schoolworkId", sub.get("schoolworkId"), "submitterId", sub.get("submitterId"), "username", u.get("realName"),
                "headerImg", u.get("headerImg"), "receiverName", cls == null ? "" : cls.get("name"), "content", sub.get("content"), "files", files,
                "createAt", sub.get("createAt"), "modifyAt", sub.get("modifyAt"), "correctScore", num(sub.get("correctScore")),
                "correctStatus", sub.get("correctStatus"), "correctRemark", str(sub.get("correctRemark")), "correctTime", str(sub.get("correctTime")));
    }

    /** BindQuestion: a question bound to homework, with the student's answer when there is one. */
    private static Map<String, Object> bindQuestion(Map<String, Object> q, Map<String, Object> sub) {
        String stu = "";
        if (sub != null) for (Object o : items(sub.get("answers"))) {
            Map<?, ?> a = (Map<?, ?>) o;
            if (eq(a.get("questionId"), q.get("questionId"))) stu = str(a.get("answer") != null ? a.get("answer") : a.get("content"));
        }
        List<Object> options = new ArrayList<>();
        for (Object o : items(q.get("options"))) {
            @SuppressWarnings("unchecked") Map<String, Object> opt = copy((Map<String, Object>) o);
            opt.putIfAbsent("id", opt.get("optionId"));
            options.add(opt);
        }
        return m("id", q.get("questionId"), "questionType", q.get("type"), "title", q.get("title"), "difficulty", q.get("level"),
                "answer", q.get("answer"), "teaching", q.get("teaching"), "optionList", options, "stuAnswer", stu, "score", 0, "itemType", q.get("type"),
                "answerList", List.of(), "show", true, "doDetail", sub == null ? null : m("content", stu, "answerList", stu.isEmpty() ? List.of() : List.of(stu.split(",")),
                        "isTrue", correct(q, stu) == 1 ? 1 : 0, "questionType", q.get("type"), "schoolworkResId", q.get("questionId")));
    }

    // ---- in-class practice (v2 homework): publish to classes, answer, results ----

    private static void practice() {
        post("api/question/v2/homework/list", r -> page(r, db.where("homeworks", "courseId", r.get("courseId")).stream()
                .map(h -> m("id", h.get("id"), "createAt", h.get("createAt"), "nodeName", h.get("nodeName"), "ownType", h.get("ownType"),
                        "questionNum", items(h.get("questionIds")).size())).toList()));
        post("api/question/v2/homework/publish", r -> {
            Map<String, Object> h = db.need("homeworks", "id", r.get("homeworkId"));
            List<Integer> classIds = CourseApi.classIdsOf(r, h.get("courseId"));
            Map<String, Object> rec = db.add("practiceRecords", "id", m("homeworkId", h.get("id"), "courseId", h.get("courseId"), "classIds", classIds,
                    "teacherId", r.uid(), "nodeName", h.get("nodeName"), "finished", false, "answers", new HashMap<>()));
            for (Integer uid : CourseApi.students(classIds)) {
                live.send(uid, "classroomTest", m("status", "begin", "recordId", rec.get("id"), "id", rec.get("id"), "courseId", h.get("courseId"),
                        "courseRole", "STUDENT", "title", h.get("nodeName")));
            }
            return rec.get("id");
        });
        post("api/question/v2/homework/remove", r -> {
            db.all("homeworks").remove(db.need("homeworks", "id", r.get("homeworkId")));
            return new Ok("删除成功", "");
        });
        post("api/question/v2/homework/record/detail", r -> {
            Map<String, Object> rec = db.need("practiceRecords", "id", r.get("recordId"));
            Map<String, Object> h = db.need("homeworks", "id", rec.get("homeworkId"));
            @SuppressWarnings("unchecked") Map<String, Object> answers = (Map<String, Object>) rec.get("answers");
            boolean teacher = eq(rec.get("teacherId"), r.uid());
            List<Integer> studs = CourseApi.students(ints(rec.get("classIds")));
            Map<?, ?> mine = (Map<?, ?>) answers.get(String.valueOf(r.uid()));
            List<Map<String, Object>> qs = new ArrayList<>();
            for (Integer qid : ints(h.get("questionIds"))) {
                Map<String, Object> q = question(qid);
                Map<String, Integer> counts = new LinkedHashMap<>();
                int right = 0, answered = 0;
                for (Object a : answers.values()) {
                    Object c = ((Map<?, ?>) a).get(String.valueOf(qid));
                    if (c == null) continue;
                    answered++;
                    counts.merge(str(c), 1, Integer::sum);
                    if (correct(q, str(c)) == 1) right++;
                }
                String stu = mine == null ? "" : str(mine.get(String.valueOf(qid)));
                // PracticeActivity judges the answers itself after a commit and hides them until then: hand them always
                List<Object> opts = new ArrayList<>();
                for (Object o : items(q.get("options"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> opt = (Map<String, Object>) o;
                    Map<String, Object> copy = new LinkedHashMap<>(opt);
                    copy.put("id", opt.get("optionId"));
                    opts.add(copy);
                }
                qs.add(m("id", qid, "questionId", qid, "type", q.get("type"), "level", q.get("level"), "title", q.get("title"),
                        "teaching", q.get("teaching"), "answer", q.get("answer"), "studentAnswer", stu == null ? "" : stu,
                        "isRight", stu == null || stu.isEmpty() ? 0 : correct(q, stu) == 1 ? 1 : 2, "questionOptions", opts, "publicStatus", 1,
                        "accuracy", answered == 0 ? 0 : right / (float) answered, "wrongRatio", answered == 0 ? 0 : (answered - right) / (double) answered,
                        // each answer's share of the class, a percentage to one decimal (PracticeEntity's progress)
                        "answerCounts", counts.entrySet().stream().map(e -> m("answer", e.getKey(), "num", e.getValue(),
                                "progress", Math.round(e.getValue() * 1000f / Math.max(1, studs.size())) / 10f)).toList()));
            }
            List<String> names = ints(rec.get("classIds")).stream().map(id -> str(db.need("classes", "id", id).get("name"))).toList();
            return m("questions", qs, "classesName", names, "classNameText", String.join(",", names), "totalStudent", studs.size(),
                    "submittedStudents", answers.size(), "createAt", rec.get("createAt"), "status", Boolean.TRUE.equals(rec.get("finished")) ? 1 : 0,
                    "courseRole", teacher ? "TEACHER" : "STUDENT", "nodeName", rec.get("nodeName"));
        });
        post("api/question/v2/homework/commit", r -> {
            Map<String, Object> rec = db.need("practiceRecords", "id", r.get("recordId"));
            if (Boolean.TRUE.equals(rec.get("finished"))) throw new Fail(50402, "随堂测已结束");
            @SuppressWarnings("unchecked") Map<String, Object> answers = (Map<String, Object>) rec.get("answers");
            if (answers.containsKey(String.valueOf(r.uid()))) throw new Fail(50401, "你已提交过本次随堂测");
            Map<String, Object> mine = new LinkedHashMap<>();
            for (Object o : r.list("submitContents")) {
                Map<?, ?> x = (Map<?, ?>) o;
                mine.put(str(num(x.get("questionId"))), str(x.get("content")));
                int state = correct(question(x.get("questionId")), str(x.get("content")));
                if (state == 2) wrong(r.uid(), x.get("questionId"), rec.get("courseId"));
                if (state == 1) got(r.uid(), x.get("questionId"));
            }
            answers.put(String.valueOf(r.uid()), mine);
            return new Ok("提交成功", "");
        });
        post("api/question/v2/homework/record/list", r -> page(r, db.where("practiceRecords", x -> eq(x.get("courseId"), r.get("courseId"))
                        && (r.i("classId") == 0 || ints(x.get("classIds")).contains(r.i("classId")))).stream().map(rec -> {
                    @SuppressWarnings("unchecked") Map<String, Object> answers = (Map<String, Object>) rec.get("answers");
                    Map<String, Object> h = db.need("homeworks", "id", rec.get("homeworkId"));
                    int right = 0, all = 0;
                    // a student's rate counts his own answers, the teacher's the class's
                    boolean student = "STUDENT".equals(CourseApi.role(r.me(), rec.get("courseId")));
                    for (Map.Entry<String, Object> a : answers.entrySet()) if (!student || a.getKey().equals(String.valueOf(r.uid()))) for (Map.Entry<?, ?> e : ((Map<?, ?>) a.getValue()).entrySet()) {
                        all++;
                        if (correct(question(e.getKey()), str(e.getValue())) == 1) right++;
                    }
                    List<String> names = ints(rec.get("classIds")).stream().map(id -> str(db.need("classes", "id", id).get("name"))).toList();
                    return m("id", rec.get("id"), "nodeName", rec.get("nodeName"), "createAt", rec.get("createAt"), "questionNum", items(h.get("questionIds")).size(),
                            "classNames", names, "classNameText", String.join(",", names), "accuracy", all == 0 ? 0 : Math.round(right * 1000.0 / all) / 10.0,
                            "totalStudent", CourseApi.students(ints(rec.get("classIds"))).size(), "submittedStudents", answers.size());
                }).toList()));
        post("api/question/v1/homework/record/finish", r -> {
            Map<String, Object> rec = db.need("practiceRecords", "id", r.get("recordId"));
            rec.put("finished", true);
            for (Integer uid : CourseApi.students(ints(rec.get("classIds")))) {
                live.send(uid, "classroomTest", m("status", "finish", "recordId", rec.get("id"), "courseId", rec.get("courseId"), "courseRole", "STUDENT"));
            }
            return "";
        });
    }

    // ---- collections and the wrong-question book ----

    static void wrong(int uid, Object questionId, Object courseId) {
        Map<String, Object> w = db.find("wrongs", x -> eq(x.get("uid"), uid) && eq(x.get("questionId"), questionId));
        if (w == null) w = db.add("wrongs", "questionWrongId", m("uid", uid, "questionId", num(questionId), "courseId", courseId, "wrongCount", 0));
        w.put("wrongCount", num(w.get("wrongCount")) + 1);
        w.put("status", "UNGOT");
    }

    /** A question of the user's wrong-question book that he has now answered right is mastered. */
    static void got(int uid, Object questionId) {
        Map<String, Object> w = db.find("wrongs", x -> eq(x.get("uid"), uid) && eq(x.get("questionId"), questionId));
        if (w != null) w.put("status", "GOT");
    }

    private static void collectAndWrong() {
        post("api/question/v1/collect/do", r -> {
            Map<String, Object> c = db.find("collects", x -> eq(x.get("uid"), r.uid()) && eq(x.get("collectItemId"), r.get("collectItemId")));
            if (c != null) {
                db.all("collects").remove(c);
                return new Ok("已取消收藏", 0);
            }
            Map<String, Object> q = question(r.get("collectItemId"));
            db.add("collects", "userCollectId", m("uid", r.uid(), "collectItemId", q.get("questionId"), "type", r.i("type", 1), "typeDesc", "试题",
                    "title", q.get("title")));
            return new Ok("收藏成功", 1);
        });
        post("api/question/v1/collect/page", r -> page(r, db.where("collects", "uid", r.uid()).stream().map(c -> {
            Map<String, Object> v = copy(c);
            // handed unanswered: the list lets him choose an option and commit
            v.put("collectInfo", unanswered(questionView(question(c.get("collectItemId")), r)));
            v.put("item", v.get("collectInfo"));
            return v;
        }).toList()));
        post("api/question/v1/question/page/wrong", r -> page(r, myWrongs(r).stream().filter(w -> r.i("ledgeId") == 0
                || eq(question(w.get("questionId")).get("ledgeId"), r.get("ledgeId"))).map(w -> {
            Map<String, Object> v = unanswered(questionView(question(w.get("questionId")), r));
            v.put("wrongCount", w.get("wrongCount"));
            v.put("questionWrongId", w.get("questionWrongId"));
            v.put("questionDto", unanswered(questionView(question(w.get("questionId")), r)));
            return v;
        }).toList()));
        post("api/question/v1/question/remove/wrong", r -> {
            db.all("wrongs").removeIf(w -> eq(w.get("questionWrongId"), r.get("questionWrongId")) && eq(w.get("uid"), r.uid()));
            return "";
        });
        get("api/question/v1/question/overview/wrong", r -> {
            List<Map<String, Object>> all = db.where("wrongs", w -> eq(w.get("uid"), r.uid()) && (r.i("courseId") == 0 || eq(w.get("courseId"), r.get("courseId"))));
            long got = all.stream().filter(w -> "GOT".equals(w.get("status"))).count();
            // the knowledge points of the questions the filter (questionWrongStatus) keeps, with how many questions each has
            Map<Integer, Integer> byLedge = new LinkedHashMap<>();
            for (Map<String, Object> w : myWrongs(r)) byLedge.merge(num(question(w.get("questionId")).get("ledgeId")), 1, Integer::sum);
            List<Map<String, Object>> weak = new ArrayList<>();
            byLedge.forEach((id, n) -> {
                Map<String, Object> l = db.find("ledges", "id", id);
                weak.add(m("ledgeId", id, "name", l == null ? "" : l.get("name"), "wrongCount", n, "position", weak.size()));
            });
            return m("total", all.size(), "gotCount", got, "unGotCount", all.size() - got, "weakLedgeList", weak);
        });
        // a question answered wrong in practice goes into the wrong-question book
        post("api/question/v1/stream/wrong/questions/commit", r -> {
            for (Integer id : ints(r.get("questionIdList"))) wrong(r.uid(), id, question(id).get("courseId"));
            return "";
        });
    }

    private static Map<String, Object> unanswered(Map<String, Object> v) {
        v.put("show", false);
        return v;
    }

    private static List<Map<String, Object>> myWrongs(Req r) {
        // The app asks for ALL, MASTERED or NO_MASTER; the book keeps GOT and UNGOT.
        String status = switch (r.s("questionWrongStatus", "")) {
            case "ALL" -> "";
            case "MASTERED" -> "GOT";
            case "NO_MASTER" -> "UNGOT";
            default -> r.s("questionWrongStatus", "");
        };
        return db.where("wrongs", w -> eq(w.get("uid"), r.uid()) && (r.i("courseId") == 0 || eq(w.get("courseId"), r.get("courseId")))
                && (status.isEmpty() || status.equals(w.get("status"))));
    }
}
