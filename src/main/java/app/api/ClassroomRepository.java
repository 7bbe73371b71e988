/*
 * Gives the rest of the app one shared object for reaching the classroom backend through a single
 * ClassroomApi it holds. Callers first obtain it from getInstance, which builds it on first use,
 * and then call any request method. Each method dereferences the stored api and hands back the
 * Observable that call produces, keeping no result and no state between calls. Requests carry a
 * parameter map, a request object, a few ints or strings, or multipart bodies and parts, depending
 * on the endpoint. Two methods shape what is sent: saveIllegalAnswer serializes its argument to a
 * JSON string, and logout supplies a fixed platform string that its caller never passes.
 */
package app.api;

import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecordEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessAnswerParams;
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean;
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.BlockChainEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CataLogScanEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CollectListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectEvent;
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectWorkEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSeacherEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CreateOrderEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanHttpEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.EmptyDataEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamInfoEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ExerciseLookEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.FragCourseDataEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.InnerNoticeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.NotMessageEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PassageEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalyzeScoreEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeCommitEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeNumEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectionScreenEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParams;
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParseEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy;
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints;
import com.cn.zenlerix.cloudrefersclassroom.bean.ReplyFeedbackEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolInfoEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolworkEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreParseEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreProbEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SelectMemberEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanParams;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SketchMapEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentSignInEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeDetailEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCallTheRllHistroryEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCorrectEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TipsEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity;
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

/**
 * Thin facade over ClassroomApi. Every method forwards its arguments, unchanged and in the same
 * order, to exactly one ClassroomApi call and returns that call's Observable as is. The only exception is
 * saveIllegalAnswer, which first turns its argument into a JSON string. Nothing here caches,
 * retries, validates or maps errors, so a method's behaviour is entirely that of the ClassroomApi
 * call in its body, and request failures reach the caller through the returned Observable.
 */
public class ClassroomRepository {

    /**
     * Volatile is what makes the unlocked read in getInstance sound. Without it, a thread could
     * see a non-null reference before the constructor's write to api is visible, and then fail
     * with a null api on its first request. The field is written only once, inside the
     * synchronized block.
     */
    private static volatile ClassroomRepository instance;
    /**
     * Set once by the constructor and never reassigned in this class. Every request method
     * dereferences it, so it is the single link between this facade and the network layer.
     */
    private ClassroomApi api;

    /**
     * Private, so getInstance is the only way to obtain an object. Whatever the first caller
     * passes becomes the api for the life of the process.
     */
    private ClassroomRepository(ClassroomApi api) {
        this.api = api;
    }

    /**
     * The api argument only matters on the call that creates the instance. Later calls ignore it
     * and return the first instance, so a different ClassroomApi cannot be swapped in this way. If
     * the first call passes null, every method later throws NullPointerException when invoked,
     * before any Observable is returned.
     */
    public static ClassroomRepository getInstance(ClassroomApi api) {
        // The first check runs without the lock, so once the instance exists every later call
        // returns it without synchronizing.
        if (instance == null) {
            // The class object serves as the lock, so all callers of getInstance contend on the
            // same monitor while the instance is still null.
            synchronized (ClassroomRepository.class) {
                // The second check stops a double build. Suppose threads A and B both pass the
                // outer check while the instance is null. A takes the lock and creates the object.
                // B then takes the lock, finds it non-null, and skips creation, so both get A's
                // object.
                if (instance == null) {
                    // Assigning to the volatile field after the constructor finishes publishes the
                    // fully built object, api included, to threads that read it without the lock.
                    instance = new ClassroomRepository(api);
                }
            }
        }
        // Returns the single shared object on every path. Its api is the one from the first call,
        // whatever this call passed.
        return instance;
    }

    /**
     * The int is forwarded unchanged; no range check is made here, so zero or negative codes reach
     * the api as they are.
     */
    public Observable<BaseEntity<ClassListEntity>> getClassByCode(int code) {
        return api.getClassByCode(code);
    }

    /**
     * The map is typed String to String, so every value must already be text. An exercise id of 42
     * has to be put in as "42" by the caller, because nothing here converts it.
     */
    public Observable<BaseEntity<PracticeAnalyzeScoreEntity>> getExerciseScore(Map<String, String> params) {
        return api.getExerciseScore(params);
    }

    /**
     * With Object values the map can mix numbers, strings and other types. How each value becomes
     * part of the request is decided by the api declaration, not here.
     */
    public Observable<BaseEntity<String>> scanNews(Map<String, Object> params) {
        return api.scanNews(params);
    }

    /**
     * Takes a CorrectEvent object rather than a map. The reference is passed on as is, and this
     * method neither reads nor fills any of its fields.
     */
    public Observable<BaseEntity<TeacherCorrectEntity>> getTeacherCheckInfo(CorrectEvent correctEvent) {
        return api.getTeacherCheckInfo(correctEvent);
    }

    /**
     * The payload comes wrapped twice, BaseSecondEntity inside BaseEntity, so a subscriber unwraps
     * both layers to reach the UserInfoEntity items.
     */
    public Observable<BaseEntity<BaseSecondEntity<UserInfoEntity>>> listClassStudents(Map<String, Object> params) {
        return api.listClassStudents(params);
    }

    public Observable<BaseEntity<PracticeAnalzeGradeEntity>> getPaperScoreReport(Map<String, String> params) {
        return api.getPaperScoreReport(params);
    }

    /**
     * Takes no arguments, and this method adds none. The request is exactly what the api call
     * builds on its own.
     */
    public Observable<BaseEntity<NotMessageEntity>> getUnreadCount() {
        return api.getUnreadCount();
    }

    public Observable<BaseEntity<SchoolworkEntity>> getSchoolWork(Map<String, Object> params) {
        return api.getSchoolWork(params);
    }

    /**
     * No argument and no confirmation step. Every call goes straight to the api, so any prompt
     * before clearing has to happen in the caller.
     */
    public Observable<BaseEntity<String>> clearMessages() {
        return api.clearMessages();
    }

    /**
     * Values are strings here too. A numeric exam id must be turned into text before it goes into
     * the map.
     */
    public Observable<BaseEntity<ExamInfoEntity>> doExam(Map<String, String> params) {
        return api.doExam(params);
    }

    /**
     * The int id is forwarded unchanged. deleteNote takes the same kind of int, so the id a caller
     * reads from a note works for both.
     */
    public Observable<BaseEntity<NoteListEntiy>> getNoteDetail(int id) {
        return api.getNoteDetail(id);
    }

    /**
     * Unlike sendAnswerCard, which hands the same parameter type straight to the api, this one
     * sends a pre-built JSON string. A fresh default Gson is created per call, so fields that are
     * null are left out. For example, an object with one field set to 1 and another left null
     * becomes a one-entry JSON object. A null argument becomes the four-character string null
     * rather than an error.
     */
    public Observable<BaseEntity<String>> saveIllegalAnswer(AssessAnswerParams assessAnswerParams) {
        // A new Gson is built on each call rather than shared. The object is serialized by its
        // runtime class, so fields of a subclass instance are included.
        String gson = new Gson().toJson(assessAnswerParams);
        // The api receives a String, not the params object, so any change to the object after this
        // line has no effect on this request.
        return api.saveIllegalAnswer(gson);
    }

    /**
     * The map has Object values. The sibling changePassword takes String values, so a caller
     * cannot reuse one map type for both without converting.
     */
    public Observable<BaseEntity<String>> changePasswordByMobile(Map<String, Object> params) {
        return api.changePasswordByMobile(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<AssessListEntity>>> listExams(Map<String, String> params) {
        return api.listExams(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<InformEntity>>> listNotices(Map<String, String> params) {
        return api.listNotices(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<TopicListEntity>>> listDiscussTopics(Map<String, String> params) {
        return api.listDiscussTopics(params);
    }

    /**
     * The map is forwarded by reference and no copy is made here. The caller keeps ownership and
     * can see whatever the api layer does with it.
     */
    public Observable<BaseEntity<String>> commitWrongQuestions(Map<String, Object> params) {
        return api.commitWrongQuestions(params);
    }

    /**
     * The result is a plain list inside BaseEntity, with no paging wrapper. Callers iterate it
     * directly.
     */
    public Observable<BaseEntity<List<ExamWrongQuestionReportEntity>>> getWrongQuestionReport(Map<String, String> params) {
        return api.getWrongQuestionReport(params);
    }

    public Observable<BaseEntity<NotifyDetailEntity>> getNoticeDetail(Map<String, Object> params) {
        return api.getNoticeDetail(params);
    }

    /**
     * Takes String values only, unlike changePasswordByMobile just above, which takes Object
     * values.
     */
    public Observable<BaseEntity<String>> changePassword(Map<String, String> params) {
        return api.changePassword(params);
    }

    public Observable<BaseEntity<List<FeedbackCommonEntity>>> listCommonFeedbackQuestions() {
        return api.listCommonFeedbackQuestions();
    }

    /**
     * Both the fields and the images must already be wrapped as RequestBody by the caller. This
     * differs from replyDiscuss, whose images are MultipartBody.Part.
     */
    public Observable<BaseEntity<Integer>> addFeedback(Map<String, RequestBody> params, List<RequestBody> images) {
        return api.addFeedback(params, images);
    }

    /**
     * Nothing returned here is stored. A value that a later request needs, such as one a payment
     * step uses, has to be carried by the caller into that request's map.
     */
    public Observable<BaseEntity<CreateOrderEntity>> createOrder(Map<String, Object> params) {
        return api.createOrder(params);
    }

    /**
     * Every field travels as a RequestBody, so plain text values must be wrapped before they are
     * put in the map. The updated UserInfoEntity is returned but not cached here.
     */
    public Observable<BaseEntity<UserInfoEntity>> modifyUser(Map<String, RequestBody> params) {
        return api.modifyUser(params);
    }

    /**
     * The map takes String values. An int course id must be converted to text before the call.
     */
    public Observable<BaseEntity<CourseDetailDataEntity>> getCourseDetail(Map<String, String> params) {
        return api.getCourseDetail(params);
    }

    public Observable<BaseEntity<HomeEntity>> getHomeIndex(Map<String, Object> params) {
        return api.getHomeIndex(params);
    }

    public Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(Map<String, String> params) {
        return api.getOrderDetail(params);
    }

    public Observable<BaseEntity<String>> updateExamTime(Map<String, Object> params) {
        return api.updateExamTime(params);
    }

    /**
     * courseId goes first and courseRole second, matching the api parameter order.
     */
    public Observable<BaseEntity<List<ChoiceClassEntity>>> listTeachingClasses(int courseId, String courseRole) {
        // The course id is an int while the role is free text. Neither is checked here, so an
        // empty role string is sent as it is.
        return api.listTeachingClasses(courseId, courseRole);
    }

    public Observable<BaseEntity<PayOrderEntity>> prepayOrder(Map<String, Object> params) {
        return api.prepayOrder(params);
    }

    public Observable<BaseEntity<List<TipsEntity>>> listUpdateTips(Map<String, Object> params) {
        return api.listUpdateTips(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseSeacherEntity>>> searchCourses(Map<String, Object> params) {
        return api.searchCourses(params);
    }

    public Observable<BaseEntity<TeacherKnowledgeEntity>> listKnowledge(Map<String, String> params) {
        return api.listKnowledge(params);
    }

    public Observable<BaseEntity<String>> checkOriginMobile(Map<String, Object> params) {
        return api.checkOriginMobile(params);
    }

    /**
     * No value is checked or filled in here. Any device identifier must already be in the map when
     * it arrives.
     */
    public Observable<BaseEntity<String>> updateDevice(Map<String, String> params) {
        return api.updateDevice(params);
    }

    public Observable<BaseEntity<String>> getShareInfo(Map<String, String> params) {
        return api.getShareInfo(params);
    }

    /**
     * The returned UserEntity is not kept by this class. Whoever subscribes is responsible for
     * storing any login result it needs later.
     */
    public Observable<BaseEntity<UserEntity>> login(Map<String, Object> params) {
        return api.login(params);
    }

    /**
     * The result type is the nested FilesBean list of CatalogueEntiy, not the outer entity.
     * Callers read file entries directly from the list.
     */
    public Observable<BaseEntity<List<CatalogueEntiy.FilesBean>>> reportOssUploadSuccess(Map<String, Object> params) {
        return api.reportOssUploadSuccess(params);
    }

    /**
     * makeStudyPlan and getStudyPlan both yield a StudyPlanEntity. This class does not remember
     * one between the two calls.
     */
    public Observable<BaseEntity<StudyPlanEntity>> makeStudyPlan(Map<String, Object> params) {
        return api.makeStudyPlan(params);
    }

    /**
     * Images arrive as ready-built MultipartBody.Part items, each carrying its own form name and
     * body. Text fields come separately as RequestBody values in the map.
     */
    public Observable<BaseEntity<String>> replyDiscuss(Map<String, RequestBody> params, List<MultipartBody.Part> images) {
        return api.replyDiscuss(params, images);
    }

    public Observable<BaseEntity<List<ClassListEntity>>> getMyClasses() {
        return api.getMyClasses();
    }

    public Observable<BaseEntity<ShiJuanFenXiEntity>> getPaperParseReport(Map<String, String> params) {
        return api.getPaperParseReport(params);
    }

    public Observable<BaseEntity<String>> markStudyQuestionDone(Map<String, Object> params) {
        return api.markStudyQuestionDone(params);
    }

    /**
     * Returns an Integer payload, unlike most write calls here, which return a String.
     */
    public Observable<BaseEntity<Integer>> saveDiscuss(Map<String, String> params) {
        return api.saveDiscuss(params);
    }

    public Observable<BaseEntity<List<NoteListEntiy>>> listNotes(Map<String, Object> params) {
        return api.listNotes(params);
    }

    public Observable<BaseEntity<String>> updatePaper(Map<String, Object> params) {
        return api.updatePaper(params);
    }

    /**
     * Demands a TreeMap rather than any Map, so keys are held in sorted order. Keys put as "time"
     * then "id" iterate as "id", "time". With natural ordering, putting a null key throws in the
     * caller before this method runs.
     */
    public Observable<BaseEntity<String>> uploadTraces(TreeMap<String, Object> map) {
        return api.uploadTraces(map);
    }

    public Observable<BaseEntity<String>> deleteReply(Map<String, Object> params) {
        return api.deleteReply(params);
    }

    public Observable<BaseEntity<ShiJuanDetailEntity>> getPaperInfo(Map<String, String> params) {
        return api.getPaperInfo(params);
    }

    public Observable<BaseEntity<String>> applyReturn(Map<String, String> params) {
        return api.applyReturn(params);
    }

    /**
     * userId is forwarded unchanged. Zero or negative values are not rejected here.
     */
    public Observable<BaseEntity<UserInfoEntity>> getUser(int userId) {
        return api.getUser(userId);
    }

    /**
     * The int topic id comes first and the role string second. Passing them in the other order
     * does not compile because the types differ.
     */
    public Observable<BaseEntity<String>> deleteDiscuss(int topicId, String courseRole) {
        return api.deleteDiscuss(topicId, courseRole);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>> listOpenPapers(Map<String, String> params) {
        return api.listOpenPapers(params);
    }

    /**
     * exitProjection, scanProjection and operateProjection all return a Boolean payload. Only
     * operateProjection takes a typed object instead of a map.
     */
    public Observable<BaseEntity<Boolean>> exitProjection(Map<String, Object> params) {
        return api.exitProjection(params);
    }

    public Observable<BaseEntity<String>> uploadTrace(Map<String, Object> params) {
        return api.uploadTrace(params);
    }

    public Observable<BaseEntity<String>> removeWrongQuestion(Map<String, String> params) {
        return api.removeWrongQuestion(params);
    }

    public Observable<BaseEntity<PassageEntity>> getArticleDetail(@Body Map<String, Object> params) {
        return api.getArticleDetail(params);
    }

    /**
     * The ProjectionScreenEntity is passed by reference. Its encoding is set by the api
     * declaration, not by a Gson call here as in saveIllegalAnswer.
     */
    public Observable<BaseEntity<Boolean>> operateProjection(ProjectionScreenEntity projectionScreenEntity) {
        return api.operateProjection(projectionScreenEntity);
    }

    public Observable<BaseEntity<BaseSecondEntity<WeeklyEntity>>> listWeeklyReports(Map<String, Object> params) {
        return api.listWeeklyReports(params);
    }

    /**
     * Takes only the int id. No ownership or existence check happens in this layer.
     */
    public Observable<BaseEntity<String>> deleteAttachment(int id) {
        return api.deleteAttachment(id);
    }

    public Observable<BaseEntity<PracticeEntity>> getHomeworkRecordDetail(Map<String, Object> params) {
        return api.getHomeworkRecordDetail(params);
    }

    public Observable<BaseEntity<Boolean>> scanProjection(Map<String, Object> params) {
        return api.scanProjection(params);
    }

    public Observable<BaseEntity<String>> commitSchoolWork(Map<String, Object> params) {
        return api.commitSchoolWork(params);
    }

    public Observable<BaseEntity<String>> removeHomework(Map<String, Object> params) {
        return api.removeHomework(params);
    }

    public Observable<BaseEntity<ShiTiDetailEntity>> getQuestionInfo(Map<String, String> params) {
        return api.getQuestionInfo(params);
    }

    /**
     * No arguments. The companion markRedPointRead further down takes a map identifying what to
     * mark.
     */
    public Observable<BaseEntity<List<RedPoints>>> listRedPoints() {
        return api.listRedPoints();
    }

    public Observable<BaseEntity<String>> correctSchoolWork(Map<String, Object> params) {
        return api.correctSchoolWork(params);
    }

    /**
     * Twin of deleteDiscuss above; the argument order recordId, courseRole is kept.
     */
    public Observable<BaseEntity<String>> deleteDiscussRecord(int recordId, String courseRole) {
        return api.deleteDiscussRecord(recordId, courseRole);
    }

    /**
     * The result is a list of lists. It is forwarded without flattening, so callers see the
     * server's grouping as returned.
     */
    public Observable<BaseEntity<List<List<ShiTiListEntity>>>> listQuestionsByIds(Map<String, Object> params) {
        return api.listQuestionsByIds(params);
    }

    /**
     * The int taskId is passed unchanged; the result is a plain list of strings.
     */
    public Observable<BaseEntity<List<String>>> querySelfAssistantPower(int taskId) {
        // The int is forwarded as given, with no range check.
        return api.querySelfAssistantPower(taskId);
    }

    public Observable<BaseEntity<WorkDataStatEntity>> getWorkDataStat(@Body Map<String, Object> params) {
        return api.getWorkDataStat(params);
    }

    /**
     * The same int id that getNoteDetail accepts is used here. No local confirmation is made
     * before the request goes out.
     */
    public Observable<BaseEntity<String>> deleteNote(int id) {
        return api.deleteNote(id);
    }

    public Observable<BaseEntity<EmptyDataEntiy>> likeQuiz(Map<String, Object> params) {
        return api.likeQuiz(params);
    }

    public Observable<BaseEntity<PracticeNumEntity>> getExerciseCommitCount(Map<String, String> params) {
        return api.getExerciseCommitCount(params);
    }

    public Observable<BaseEntity<HomeWorkDetailEntity>> getSchoolWorkDetail(Map<String, Object> params) {
        return api.getSchoolWorkDetail(params);
    }

    public Observable<BaseEntity<String>> deleteQuiz(Map<String, Object> params) {
        return api.deleteQuiz(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ShiTiListEntity>>> listOpenQuestionList(Map<String, Object> params) {
        return api.listOpenQuestionList(params);
    }

    public Observable<BaseEntity<BlockChainEntity>> queryCopyright(Map<String, String> params) {
        return api.queryCopyright(params);
    }

    public Observable<BaseEntity<String>> updateSchoolWorkStatus(Map<String, Object> params) {
        return api.updateSchoolWorkStatus(params);
    }

    /**
     * Takes no arguments and performs no check. One call goes straight to the api, so any user
     * confirmation must come before it.
     */
    public Observable<BaseEntity<String>> destroyAccount() {
        return api.destroyAccount();
    }

    public Observable<BaseEntity<String>> replyQuiz(Map<String, Object> params) {
        return api.replyQuiz(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listQuizPersons(Map<String, Object> params) {
        return api.listQuizPersons(params);
    }

    public Observable<BaseEntity<String>> updateSchoolWorkTime(Map<String, Object> params) {
        return api.updateSchoolWorkTime(params);
    }

    /**
     * Returns an Integer payload. How the caller reads that number is outside this class.
     */
    public Observable<BaseEntity<Integer>> doCollect(Map<String, String> params) {
        return api.doCollect(params);
    }

    public Observable<BaseEntity<QuestionParams>> lookQuizReply(Map<String, Object> params) {
        return api.lookQuizReply(params);
    }

    public Observable<BaseEntity<ExerciseLookEntity>> getWorkQuoteNodeInfo(@Body Map<String, Object> params) {
        return api.getWorkQuoteNodeInfo(params);
    }

    /**
     * Like addSampling and scoreSampling, the whole request comes from the caller's map with
     * nothing added here.
     */
    public Observable<BaseEntity<Integer>> uploadSamplingResult(Map<String, Object> params) {
        return api.uploadSamplingResult(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionEntiy>>> listQuizzes(Map<String, Object> params) {
        return api.listQuizzes(params);
    }

    public Observable<BaseEntity<String>> submitScore(Map<String, Object> params) {
        return api.submitScore(params);
    }

    public Observable<BaseEntity<SelectMemberEntity>> addSampling(Map<String, Object> params) {
        return api.addSampling(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> listOpenQuestions(Map<String, Object> params) {
        return api.listOpenQuestions(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<PracticeRecordListEntity>>> listHomeworkRecords(Map<String, Object> params) {
        return api.listHomeworkRecords(params);
    }

    /**
     * recordId first and courseRole second, matching the api order.
     */
    public Observable<BaseEntity<String>> finishDiscuss(int recordId, String courseRole) {
        // Both values go through as given. A null role string is forwarded rather than rejected
        // here.
        return api.finishDiscuss(recordId, courseRole);
    }

    public Observable<BaseEntity<EmptyDataEntiy>> sign(Map<String, Object> params) {
        return api.sign(params);
    }

    public Observable<BaseEntity<String>> removeStudents(Map<String, Object> params) {
        return api.removeStudents(params);
    }

    public Observable<BaseEntity<String>> finishHomeworkRecord(Map<String, Object> params) {
        return api.finishHomeworkRecord(params);
    }

    /**
     * Same parameter types as endSign; only the api call differs.
     */
    public Observable<BaseEntity<SignEndEntity>> getSignDetail(int signId, String courseRole) {
        // A null courseRole is not replaced with a default here; it reaches the api as null.
        return api.getSignDetail(signId, courseRole);
    }

    public Observable<BaseEntity<String>> removeUserCourse(Map<String, Object> params) {
        return api.removeUserCourse(params);
    }

    /**
     * Returns an Integer payload built from the caller's map. Nothing is validated before the
     * call.
     */
    public Observable<BaseEntity<Integer>> createExam(@Body Map<String, Object> params) {
        return api.createExam(params);
    }

    public Observable<BaseEntity<String>> evaluate(Map<String, Object> params) {
        return api.evaluate(params);
    }

    public Observable<BaseEntity<List<StudentDrawEntity>>> listSamplingCandidates(Map<String, Object> params) {
        return api.listSamplingCandidates(params);
    }

    public Observable<BaseEntity<SonReplyEntity>> lookComment(Map<String, Object> params) {
        return api.lookComment(params);
    }

    /**
     * Takes a ShiJuanParams object instead of a map and returns an Integer. The object is passed
     * as is, with no serialization here.
     */
    public Observable<BaseEntity<Integer>> createPaper(ShiJuanParams shiJuanParams) {
        return api.createPaper(shiJuanParams);
    }

    public Observable<BaseEntity<SketchMapEntity>> getExamDataDetails(Map<String, String> params) {
        return api.getExamDataDetails(params);
    }

    /**
     * traceDate is a String and is forwarded unchanged.
     */
    public Observable<BaseEntity<List<TrackEntity>>> listTraces(String traceDate) {
        return api.listTraces(traceDate);
    }

    public Observable<BaseEntity<DiscussEntity>> getDiscussDetail(Map<String, String> params) {
        return api.getDiscussDetail(params);
    }

    public Observable<BaseEntity<String>> addUserCourse(Map<String, Object> params) {
        return api.addUserCourse(params);
    }

    /**
     * String-valued map. Any time or id must already be text.
     */
    public Observable<BaseEntity<String>> endExam(Map<String, String> params) {
        return api.endExam(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> listWrongQuestions(Map<String, String> params) {
        return api.listWrongQuestions(params);
    }

    public Observable<BaseEntity<String>> robSampling(Map<String, Object> params) {
        return api.robSampling(params);
    }

    /**
     * The map goes to the api unchanged. The request body is shaped entirely by the api
     * declaration for submitSchoolWork.
     */
    public Observable<BaseEntity<String>> submitSchoolWork(@Body Map<String, Object> params) {
        return api.submitSchoolWork(params);
    }

    public Observable<BaseEntity<QuestionParseEntity>> parseExamQuestion(Map<String, String> params) {
        return api.parseExamQuestion(params);
    }

    public Observable<BaseEntity<CuoTiBenEntity>> getWrongOverview(Map<String, Object> params) {
        return api.getWrongOverview(params);
    }

    /**
     * Forwarded without checks, like the other sampling calls. The String payload is returned as
     * the api gives it.
     */
    public Observable<BaseEntity<String>> getSamplingWaiver(Map<String, Object> params) {
        return api.getSamplingWaiver(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<AllMessageEntity>>> listMessages(Map<String, Object> params) {
        return api.listMessages(params);
    }

    public Observable<BaseEntity<ScoreParseEntity>> parseExamScore(Map<String, String> params) {
        return api.parseExamScore(params);
    }

    public Observable<BaseEntity<List<GuideEntity>>> listGuides(Map<String, Object> params) {
        return api.listGuides(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CollegeInfoEntity>>> listSchoolDepts(Map<String, String> params) {
        return api.listSchoolDepts(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HistoryAppVersionEntity>>> listAppVersions(Map<String, Object> params) {
        return api.listAppVersions(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ScoreProbEntity>>> listExamScoreProbs(Map<String, String> params) {
        return api.listExamScoreProbs(params);
    }

    public Observable<BaseEntity<String>> passGuide(Map<String, Object> params) {
        return api.passGuide(params);
    }

    /**
     * No parameters are sent from this layer. The api call alone decides the request.
     */
    public Observable<BaseEntity<SchoolInfoEntity>> getSchoolDetail() {
        return api.getSchoolDetail();
    }

    public Observable<BaseEntity<String>> addAssistant(Map<String, Object> params) {
        return api.addAssistant(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<FeedBackListEntity>>> listFeedbacks(@Body Map<String, Object> params) {
        return api.listFeedbacks(params);
    }

    /**
     * Same signature and return type as getSamplingDetailByPath; only the api call differs.
     */
    public Observable<BaseEntity<List<ChouRenEntity>>> getSamplingDetail(int samplingId, String courseRole) {
        // Both arguments pass through in the same order. No lookup or caching of a previous detail
        // happens here.
        return api.getSamplingDetail(samplingId, courseRole);
    }

    public Observable<BaseEntity<String>> deleteSchoolWork(Map<String, Object> params) {
        return api.deleteSchoolWork(params);
    }

    public Observable<BaseEntity<List<HelperTeacherListEntity>>> listAssistants(Map<String, Object> params) {
        return api.listAssistants(params);
    }

    /**
     * As in addFeedback, the extra items are RequestBody values rather than parts, so the caller
     * wraps each one.
     */
    public Observable<BaseEntity<String>> talkFeedback(Map<String, RequestBody> params, List<RequestBody> list) {
        return api.talkFeedback(params, list);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listChildReplies(Map<String, Object> params) {
        return api.listChildReplies(params);
    }

    /**
     * Returns an Integer payload. The score data must be entirely in the map.
     */
    public Observable<BaseEntity<Integer>> scoreSampling(Map<String, Object> params) {
        return api.scoreSampling(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HelperTeacherOperateRecordEntity>>> getAssistantOperations(Map<String, Object> params) {
        return api.getAssistantOperations(params);
    }

    public Observable<BaseEntity<Integer>> downloadAttachment(Map<String, Object> params) {
        return api.downloadAttachment(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HomeWorkListEntity>>> listSchoolWorks(Map<String, Object> params) {
        return api.listSchoolWorks(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> listCourses(Map<String, Object> params) {
        return api.listCourses(params);
    }

    public Observable<BaseEntity<String>> updateAssistantPower(Map<String, Object> params) {
        return api.updateAssistantPower(params);
    }

    /**
     * The mobile string is forwarded without trimming or format checks, so an empty or null value
     * reaches the api unchanged.
     */
    public Observable<BaseEntity<String>> getForgetCredentials(String mobile) {
        return api.getForgetCredentials(mobile);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listQuizReplies(Map<String, Object> params) {
        return api.listQuizReplies(params);
    }

    public Observable<BaseEntity<List<SecondSpecialEntity>>> listMajors(Map<String, Object> params) {
        return api.listMajors(params);
    }

    public Observable<BaseEntity<String>> removeAssistant(Map<String, Object> params) {
        return api.removeAssistant(params);
    }

    /**
     * String-valued map. Numeric ids need converting to text by the caller first.
     */
    public Observable<BaseEntity<FragCourseDataEntity>> getCommonData(Map<String, String> params) {
        return api.getCommonData(params);
    }

    public Observable<BaseEntity<String>> markNoticeRead(Map<String, Object> params) {
        return api.markNoticeRead(params);
    }

    /**
     * The int course id is passed as is, and an Integer payload comes back.
     */
    public Observable<BaseEntity<Integer>> scanCourse(int courseId) {
        return api.scanCourse(courseId);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> getAssistantTasks(Map<String, Object> params) {
        return api.getAssistantTasks(params);
    }

    /**
     * Three separate inputs: text fields as RequestBody, images as MultipartBody.Part, and audios
     * as plain strings rather than parts. How the strings are sent is set by the api declaration.
     */
    public Observable<BaseEntity<String>> saveNote(Map<String, RequestBody> params, List<MultipartBody.Part> images, List<String> audios) {
        return api.saveNote(params, images, audios);
    }

    public Observable<BaseEntity<Integer>> addSamplingRob(Map<String, Object> params) {
        return api.addSamplingRob(params);
    }

    /**
     * The AssessAnswerParams object goes to the api as an object, so its encoding is left to the
     * api declaration. Contrast with saveIllegalAnswer, which sends a Gson string.
     */
    public Observable<BaseEntity<String>> sendAnswerCard(AssessAnswerParams assessAnswerParams) {
        return api.sendAnswerCard(assessAnswerParams);
    }

    public Observable<BaseEntity<BaseSecondEntity<AccessoryListEntity>>> listAttachments(Map<String, Object> params) {
        return api.listAttachments(params);
    }

    public Observable<BaseEntity<String>> createQuiz(Map<String, Object> params) {
        return api.createQuiz(params);
    }

    /**
     * Returns an Integer payload. No step before or after the api call is added here.
     */
    public Observable<BaseEntity<Integer>> publishHomework(Map<String, Object> params) {
        return api.publishHomework(params);
    }

    /**
     * Same Integer return as publishHomework and publishDiscuss; all three forward the map
     * untouched.
     */
    public Observable<BaseEntity<Integer>> releaseSign(Map<String, Object> params) {
        return api.releaseSign(params);
    }

    public Observable<BaseEntity<BannerAllEntity>> listBanners(Map<String, Object> params) {
        return api.listBanners(params);
    }

    /**
     * String-valued map, with the result given as a bare list.
     */
    public Observable<BaseEntity<List<AnswerCardRecordEntity>>> listAnswerCardHistory(Map<String, String> params) {
        return api.listAnswerCardHistory(params);
    }

    public Observable<BaseEntity<Integer>> publishDiscuss(Map<String, Object> params) {
        return api.publishDiscuss(params);
    }

    /**
     * Twin of getSignDetail; signId comes first in both.
     */
    public Observable<BaseEntity<SignEndEntity>> endSign(int signId, String courseRole) {
        return api.endSign(signId, courseRole);
    }

    public Observable<BaseEntity<String>> changeMobileBind(Map<String, Object> params) {
        return api.changeMobileBind(params);
    }

    public Observable<BaseEntity<AnswerCardEntity>> getAnswerCardDetail(Map<String, Object> params) {
        // Object-valued map, unlike listAnswerCardHistory just above, which needs String values.
        return api.getAnswerCardDetail(params);
    }

    public Observable<BaseEntity<String>> saveSchoolWork(Map<String, Object> params) {
        return api.saveSchoolWork(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<StudentSignInEntity>>> listSignIns(Map<String, Object> params) {
        return api.listSignIns(params);
    }

    /**
     * mobile comes first and code second, exactly as the api expects; the values are not checked
     * here.
     */
    public Observable<BaseEntity<String>> bindMobile(String mobile, String code) {
        return api.bindMobile(mobile, code);
    }

    /**
     * Twin of getSamplingDetail; samplingId comes first.
     */
    public Observable<BaseEntity<List<ChouRenEntity>>> getSamplingDetailByPath(int samplingId, String courseRole) {
        return api.getSamplingDetailByPath(samplingId, courseRole);
    }

    public Observable<BaseEntity<String>> publishNotice(Map<String, Object> params) {
        return api.publishNotice(params);
    }

    /**
     * Takes no arguments. Any selection of which plan to return is left to the api call.
     */
    public Observable<BaseEntity<StudyPlanEntity>> getStudyPlan() {
        return api.getStudyPlan();
    }

    public Observable<BaseEntity<String>> markRedPointRead(Map<String, Object> params) {
        return api.markRedPointRead(params);
    }

    public Observable<BaseEntity<List<CatalogueEntiy>>> getOrgCatalogue(Map<String, Object> params) {
        return api.getOrgCatalogue(params);
    }

    /**
     * No input. The String payload is returned unchanged.
     */
    public Observable<BaseEntity<String>> checkMobileBind() {
        return api.checkMobileBind();
    }

    public Observable<BaseEntity<List<StutyPlanQuestionEntity>>> getStudyPlanDetail(Map<String, Object> params) {
        return api.getStudyPlanDetail(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChouRenEntity>>> listCandidateAssistants(Map<String, Object> params) {
        return api.listCandidateAssistants(params);
    }

    /**
     * mobile first and type second. Swapping them here would swap them in the request.
     */
    public Observable<BaseEntity<String>> sendSmsCode(String mobile, String type) {
        return api.sendSmsCode(mobile, type);
    }

    public Observable<BaseEntity<BlockChainEntity>> queryLearningRecord(Map<String, String> params) {
        return api.queryLearningRecord(params);
    }

    /**
     * The result is typed as a list of BaseQuestionBean. This method only forwards the map and
     * does no conversion.
     */
    public Observable<BaseEntity<List<BaseQuestionBean>>> listAdvertisements(Map<String, Object> params) {
        return api.listAdvertisements(params);
    }

    public Observable<BaseEntity<String>> checkAnswerCardFinish(Map<String, Object> params) {
        return api.checkAnswerCardFinish(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CollectListEntity>>> listCollects(Map<String, String> params) {
        return api.listCollects(params);
    }

    /**
     * String-valued map. The String payload is not parsed here.
     */
    public Observable<BaseEntity<String>> queryPaymentLog(Map<String, String> params) {
        return api.queryPaymentLog(params);
    }

    /**
     * No arguments. The detail call getLearnTimeDetail takes a map instead.
     */
    public Observable<BaseEntity<StudyTimeEntity>> listLearnTimes() {
        return api.listLearnTimes();
    }

    public Observable<BaseEntity<CataLogScanEntity>> scanCatalog(Map<String, Object> params) {
        return api.scanCatalog(params);
    }

    public Observable<BaseEntity<List<CourseEntiy>>> listAllCourses(Map<String, String> params) {
        return api.listAllCourses(params);
    }

    public Observable<BaseEntity<String>> logout() {
        // The platform string is fixed here, so callers pass nothing and every logout sends the
        // same "ANDROID" value. Nothing local, such as stored login data, is cleared by this
        // method.
        return api.logout("ANDROID");
    }

    public Observable<BaseEntity<StudyTimeDetailEntity>> getLearnTimeDetail(Map<String, Object> params) {
        return api.getLearnTimeDetail(params);
    }

    /**
     * mobile first and code second, forwarded unchanged.
     */
    public Observable<BaseEntity<String>> checkSmsCode(String mobile, String code) {
        // Neither value is checked for length or format before forwarding.
        return api.checkSmsCode(mobile, code);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>> listDiscussRecords(Map<String, Object> params) {
        return api.listDiscussRecords(params);
    }

    public Observable<BaseEntity<CourseSettingEntity>> getMenuConfig(Map<String, Object> params) {
        return api.getMenuConfig(params);
    }

    /**
     * The PracticeCommitEntity is forwarded by reference. Whatever state it holds when the api
     * builds the request is what gets sent.
     */
    public Observable<BaseEntity<String>> commitHomework(PracticeCommitEntity entity) {
        return api.commitHomework(entity);
    }

    /**
     * No arguments, with an Integer payload. The number is not read in this class.
     */
    public Observable<BaseEntity<Integer>> hasCredentials() {
        return api.hasCredentials();
    }

    public Observable<BaseEntity<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>> listTeacherSigns(Map<String, Object> params) {
        return api.listTeacherSigns(params);
    }

    /**
     * String-valued map, forwarded by reference with no copy made here.
     */
    public Observable<BaseEntity<String>> mergeAccount(Map<String, String> params) {
        return api.mergeAccount(params);
    }

    public Observable<BaseEntity<CorrectWorkEntity>> getStudentSubmitDetail(Map<String, Object> params) {
        return api.getStudentSubmitDetail(params);
    }

    /**
     * No input. The result is left entirely to the subscriber.
     */
    public Observable<BaseEntity<String>> checkLogin() {
        return api.checkLogin();
    }

    public Observable<BaseEntity<CustomStudyPlanHttpEntity>> getStudyPlanOptions() {
        return api.getStudyPlanOptions();
    }

    public Observable<BaseEntity<MyTaskEntity>> getMyTasks(Map<String, Object> params) {
        return api.getMyTasks(params);
    }

    /**
     * The Object-valued map is forwarded unchanged. The StudentCommitScoreSecondEntity payload
     * comes without the BaseSecondEntity layer that many list calls use.
     */
    public Observable<BaseEntity<StudentCommitScoreSecondEntity>> listSubmittedStudents(@QueryMap Map<String, Object> params) {
        return api.listSubmittedStudents(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChouRenHistoryEntity>>> listCandidateAssistantsHistory(Map<String, Object> params) {
        return api.listCandidateAssistantsHistory(params);
    }

    /**
     * The int comes first and the String second, exactly as in the api call.
     */
    public Observable<BaseEntity<EmptyDataEntiy>> likeDiscuss(int replyId, String courseRole) {
        // No check is made on the int, so zero or negative reply ids reach the api.
        return api.likeDiscuss(replyId, courseRole);
    }

    public Observable<BaseEntity<String>> removeQuiz(Map<String, Object> params) {
        return api.removeQuiz(params);
    }

    public Observable<BaseEntity<NotMessageEntity>> readMessage(Map<String, Object> params) {
        return api.readMessage(params);
    }

    /**
     * String-valued map. The class identifier must be text, and the Integer result is returned
     * without being stored.
     */
    public Observable<BaseEntity<Integer>> joinClass(Map<String, String> params) {
        return api.joinClass(params);
    }

    public Observable<BaseEntity<List<ClassEntity>>> listExamClasses(Map<String, String> params) {
        return api.listExamClasses(params);
    }

    /**
     * No arguments. Messages come back as a bare list.
     */
    public Observable<BaseEntity<List<InnerNoticeEntity>>> listOfflineMessages() {
        return api.listOfflineMessages();
    }

    public Observable<BaseEntity<ReplyFeedbackEntity>> listFeedbackTalks(Map<String, Object> params) {
        return api.listFeedbackTalks(params);
    }

    /**
     * No arguments. The Boolean payload is not cached, so each call issues a new request.
     */
    public Observable<BaseEntity<Boolean>> checkClassIn() {
        return api.checkClassIn();
    }

    /**
     * String-valued map. The ExamCommitSupportEntity result is forwarded untouched.
     */
    public Observable<BaseEntity<ExamCommitSupportEntity>> commitStudentExamRecord(Map<String, String> params) {
        return api.commitStudentExamRecord(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<NewsInformationEntity>>> listNews(Map<String, Object> params) {
        return api.listNews(params);
    }

    /**
     * The final request method, a straight pass-through of an Object-valued map returning a
     * BaseSecondEntity-wrapped list, the same as the other paged list calls.
     */
    public Observable<BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>> listTeacherHomework(Map<String, Object> params) {
        return api.listTeacherHomework(params);
    }
}
