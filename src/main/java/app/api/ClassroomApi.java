/*
 * Declares the client's HTTP calls to the backend for courses, questions and exams, user accounts,
 * orders and payment, and two blockchain lookups. Retrofit turns each method into a request: the
 * annotation gives the verb and path, and the parameters become query strings, JSON bodies, form
 * fields or multipart parts. Every method but downloadStream yields an RxJava Observable of
 * BaseEntity wrapping the typed payload, and downloadStream yields the raw ResponseBody instead.
 * The interface keeps no state and enforces no call order, so any ordering, such as creating an
 * order before prepaying it, is left to the callers.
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

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit supplies the implementation through a dynamic proxy built from these annotations; since
 * no method touches shared fields, one proxy instance can serve every caller, and each invocation
 * builds an independent request that runs when the returned Observable is subscribed.
 */
public interface ClassroomApi {


    /**
     * Each map entry becomes one query parameter named by its key, with the value turned into
     * text; Retrofit throws IllegalArgumentException while building the request if any value is
     * null, so callers must leave absent keys out rather than store null.
     */
    @GET("api/course/v1/catalog/org")
    Observable<BaseEntity<List<CatalogueEntiy>>> getOrgCatalogue(@QueryMap Map<String, Object> query);

    //更多设置查询
    @GET("api/course/v1/menu/config")
    Observable<BaseEntity<CourseSettingEntity>> getMenuConfig(@QueryMap Map<String, Object> query);

    /**
     * The map is serialized as the JSON request body by the registered converter, so nested maps
     * or lists inside it become nested JSON objects and arrays.
     */
    @POST("api/course/v1/score/score")
    Observable<BaseEntity<String>> submitScore(@Body Map<String, Object> body);

    /**
     * The server's reply is read as an Integer payload inside BaseEntity; the meaning of that
     * number is decided by the caller, not here.
     */
    @POST("api/question/v1/exam/create")
    Observable<BaseEntity<Integer>> createExam(@Body Map<String, Object> body);

    /**
     * If mobile is null, Retrofit drops the mobile parameter from the URL instead of sending an
     * empty value, so the request still goes out but without it.
     */
    @GET("api/uc/v1/user/forget/credentials")
    Observable<BaseEntity<String>> getForgetCredentials(@Query("mobile") String mobile);

    /**
     * Although this changes stored data, it is a GET, so every entry in the map travels in the URL
     * query string rather than in a request body.
     */
    @GET("api/uc/v1/user/change/password/mobile")
    Observable<BaseEntity<String>> changePasswordByMobile(@QueryMap Map<String, Object> query);

    /**
     * Each PartMap entry becomes a part named by its key, and each element of imgs is sent as its
     * own part that repeats the name imgs; an empty list adds no imgs parts, leaving only the
     * map's parts.
     */
    @Multipart
    @POST("api/uc/v1/feedback/add")
    Observable<BaseEntity<Integer>> addFeedback(@PartMap Map<String, RequestBody> params,
                                                @Part("imgs") List<RequestBody> imgs);

    /**
     * The body map holds only String values, so numeric identifiers must already be converted to
     * text before the call.
     */
    @POST("api/question/v1/paper/get/info")
    Observable<BaseEntity<ShiJuanDetailEntity>> getPaperInfo(@Body Map<String, String> body);

    /**
     * The reply's data is read as EmptyDataEntiy, which lets the caller treat success by the
     * wrapper alone while still giving the converter a concrete type.
     */
    @POST("api/course/v1/sign")
    Observable<BaseEntity<EmptyDataEntiy>> sign(@Body Map<String, Object> body);

    /**
     * Only the query map shapes this request; the String payload is passed back untouched inside
     * BaseEntity.
     */
    @GET("api/course/v1/news/scan")
    Observable<BaseEntity<String>> scanNews(@QueryMap Map<String, Object> query);

    /**
     * The whole AssessAnswerParams object is serialized as the JSON body, so its field names
     * decide the JSON keys the server receives.
     */
    @POST("api/question/v1/stream/send/answer/card")
    Observable<BaseEntity<String>> sendAnswerCard(@Body AssessAnswerParams params);

    /**
     * Prepay takes a JSON map and returns PayOrderEntity; whatever that entity carries is handed
     * to the caller unchanged.
     */
    @POST("api/order/pay/v1/order/prepay")
    Observable<BaseEntity<PayOrderEntity>> prepayOrder(@Body Map<String, Object> body);

    /**
     * Adds an assistant from a JSON map body; the server's String reply comes back inside
     * BaseEntity.
     */
    @POST("api/course/v1/assistant/add")
    Observable<BaseEntity<String>> addAssistant(@Body Map<String, Object> body);

    /**
     * taskId is a primitive int, so it is always present in the URL; for example taskId 7 produces
     * the query taskId=7.
     */
    @GET("api/course/v1/assistant/power/query/self")
    Observable<BaseEntity<List<String>>> querySelfAssistantPower(@Query("taskId") int taskId);

    /**
     * Posts a String-to-String map and reads the report into PracticeAnalzeGradeEntity.
     */
    @POST("api/question/v1/data/paper/score/list/report")
    Observable<BaseEntity<PracticeAnalzeGradeEntity>> getPaperScoreReport(@Body Map<String, String> body);

    /**
     * Query values are Strings here, unlike most query maps in this interface, which accept Object
     * values and rely on their text form.
     */
    @GET("api/course/v1/common/data")
    Observable<BaseEntity<FragCourseDataEntity>> getCommonData(@QueryMap Map<String, String> query);

    /**
     * The reply is a bare list of NoteListEntiy inside BaseEntity, without the BaseSecondEntity
     * wrapper used by other list calls.
     */
    @POST("api/course/v1/note/list")
    Observable<BaseEntity<List<NoteListEntiy>>> listNotes(@Body Map<String, Object> body);

    /**
     * The payload is BaseSecondEntity parameterized by ScoreProbEntity; Retrofit reads this full
     * generic type from the method signature, so the converter can build the nested objects
     * correctly.
     */
    @POST("api/question/v1/data/exam/score/prob/list")
    Observable<BaseEntity<BaseSecondEntity<ScoreProbEntity>>> listExamScoreProbs(@Body Map<String, String> body);

    /**
     * Takes an Object-valued map, so numbers and booleans keep their JSON types in the body
     * instead of becoming strings.
     */
    @POST("api/question/v1/answer/card/detail")
    Observable<BaseEntity<AnswerCardEntity>> getAnswerCardDetail(@Body Map<String, Object> body);

    /**
     * Reads the paper parse report into ShiJuanFenXiEntity from a String-valued body.
     */
    @POST("api/question/v1/data/paper/parse/report")
    Observable<BaseEntity<ShiJuanFenXiEntity>> getPaperParseReport(@Body Map<String, String> body);

    /**
     * Deletion is sent as a GET, with the note id as the only query parameter.
     */
    @GET("api/course/v1/note/del")
    Observable<BaseEntity<String>> deleteNote(@Query("noteId") int noteId);

    /**
     * Fetches one discussion as DiscussEntity from a String-valued body map.
     */
    @POST("api/course/v1/discuss/detail")
    Observable<BaseEntity<DiscussEntity>> getDiscussDetail(@Body Map<String, String> body);

    /**
     * The reply is a list of the nested CatalogueEntiy.FilesBean type, so callers get file entries
     * and not whole catalogue nodes.
     */
    @GET("api/course/v1/file/oss/upload/success")
    Observable<BaseEntity<List<CatalogueEntiy.FilesBean>>> reportOssUploadSuccess(@QueryMap Map<String, Object> query);

    /**
     * The caller's text goes out as the single form field data; Retrofit percent-encodes it
     * itself, so text that is already percent-encoded would be encoded a second time.
     */
    @FormUrlEncoded
    @POST("api/question/v1/answer/card/illegal/save/answer")
    Observable<BaseEntity<String>> saveIllegalAnswer(@Field("data") String data);

    /**
     * Only the part map is sent, so an empty map yields a multipart request with no parts; each
     * RequestBody carries its own content type.
     */
    @Multipart
    @POST("api/uc/v2/user/modify")
    Observable<BaseEntity<UserInfoEntity>> modifyUser(@PartMap Map<String, RequestBody> params);

    /**
     * Returns a BaseSecondEntity of QuestionEntiy built from the JSON body filters.
     */
    @POST("api/course/v1/quiz/list")
    Observable<BaseEntity<BaseSecondEntity<QuestionEntiy>>> listQuizzes(@Body Map<String, Object> body);

    //完成家庭作业记录
    @POST("api/question/v1/homework/record/finish")
    Observable<BaseEntity<String>> finishHomeworkRecord(@Body Map<String, Object> body);

    /**
     * Lists assistant tasks as a BaseSecondEntity of CourseEntiy, the same element type that
     * listCourses returns.
     */
    @GET("api/course/v1/assistant/task")
    Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> getAssistantTasks(@QueryMap Map<String, Object> query);

    /**
     * Uses the same path, verb and body type as submitSchoolWork further down, so the two methods
     * send identical requests.
     */
    @POST("api/question/v1/school/work/commit")
    Observable<BaseEntity<String>> commitSchoolWork(@Body Map<String, Object> body);

    /**
     * A path starting with a slash resolves from the host root and drops any path in the base URL:
     * with base host/x/ this goes to host/api/..., while the relative form without the slash would
     * go to host/x/api/....
     */
    @POST("/api/course/v1/discuss/list/record")
    Observable<BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>> listDiscussRecords(@Body Map<String, Object> body);

    /**
     * Takes no parameters, so the request carries only whatever headers the shared client adds.
     */
    @GET("api/uc/v1/red/point/list")
    Observable<BaseEntity<List<RedPoints>>> listRedPoints();

    /**
     * This v2 sign list reads StudentSignInEntity items, while the v1 sign list below reads
     * TeacherCallTheRllHistroryEntity items from a different path.
     */
    @GET("api/course/v2/sign/list")
    Observable<BaseEntity<BaseSecondEntity<StudentSignInEntity>>> listSignIns(@QueryMap Map<String, Object> query);

    /**
     * Correction is posted as a JSON map, and only a String comes back.
     */
    @POST("api/question/v1/school/work/correct")
    Observable<BaseEntity<String>> correctSchoolWork(@Body Map<String, Object> body);

    /**
     * The payload is a Boolean, so a null data value unboxed into a primitive boolean would throw
     * NullPointerException.
     */
    @POST("api/course/v1/pj/scanning")
    Observable<BaseEntity<Boolean>> scanProjection(@Body Map<String, Object> body);

    /**
     * Posts the filter map and reads every banner group into one BannerAllEntity.
     */
    @POST("api/course/v1/banner/list")
    Observable<BaseEntity<BannerAllEntity>> listBanners(@Body Map<String, Object> body);

    /**
     * Marks a study-plan question as done; the reply payload is a String.
     */
    @POST("api/course/v1/advance/study/question/done")
    Observable<BaseEntity<String>> markStudyQuestionDone(@Body Map<String, Object> body);

    /**
     * Reads majors as a plain list of SecondSpecialEntity.
     */
    @POST("api/uc/v1/major/list/major")
    Observable<BaseEntity<List<SecondSpecialEntity>>> listMajors(@Body Map<String, Object> body);

    /**
     * Three kinds of part share one request: the map's parts named by their keys, file parts that
     * each carry their own name and headers, and each picUrls string sent as a separate part named
     * picUrls after the converter turns it into a body.
     */
    @Multipart
    @POST("api/course/v1/note/save")
    Observable<BaseEntity<String>> saveNote(@PartMap() Map<String, RequestBody> params,
                                            @Part List<MultipartBody.Part> files,
                                            @Part("picUrls") List<String> urls);

    /**
     * Reads the knowledge list into a single TeacherKnowledgeEntity, not a list type.
     */
    @POST("api/course/v1/knowledge/list")
    Observable<BaseEntity<TeacherKnowledgeEntity>> listKnowledge(@Body Map<String, String> body);

    //加入班级
    @POST("api/uc/v1/cls/in")
    Observable<BaseEntity<Integer>> joinClass(@Body Map<String, String> body);

    /**
     * Publishing a notice returns only a String payload, so any identifier of the new notice is
     * not exposed by this signature.
     */
    @POST("api/course/v1/notice/publish")
    Observable<BaseEntity<String>> publishNotice(@Body Map<String, Object> body);

    /**
     * Posts the wrong-question set as a JSON map and reads a String reply.
     */
    @POST("api/question/v1/stream/wrong/questions/commit")
    Observable<BaseEntity<String>> commitWrongQuestions(@Body Map<String, Object> body);

    /**
     * Reads guides as a plain list from a GET with a query map.
     */
    @GET("api/uc/v1/user/guide/list")
    Observable<BaseEntity<List<GuideEntity>>> listGuides(@QueryMap Map<String, Object> query);

    /**
     * The merge request body takes only String values.
     */
    @POST("api/uc/v1/user/merge/account")
    Observable<BaseEntity<String>> mergeAccount(@Body Map<String, String> body);

    /**
     * Sends the whole ProjectionScreenEntity as JSON and reads a Boolean result.
     */
    @POST("api/course/v1/pj/operation")
    Observable<BaseEntity<Boolean>> operateProjection(@Body ProjectionScreenEntity entity);

    /**
     * Despite the GET verb, the query map drives a sampling action; the reply payload is a String.
     */
    @GET("api/course/v1/sampling/waiver")
    Observable<BaseEntity<String>> getSamplingWaiver(@QueryMap Map<String, Object> query);

    /**
     * deviceType is omitted from the URL when null, the same as any null single query parameter.
     */
    @GET("api/uc/v1/user/logout")
    Observable<BaseEntity<String>> logout(@Query("deviceType") String deviceType);

    /**
     * Marks a red point as read through the query map given.
     */
    @GET("api/uc/v1/red/point/read")
    Observable<BaseEntity<String>> markRedPointRead(@QueryMap Map<String, Object> query);

    /**
     * Reads the score analysis into ScoreParseEntity from a String-valued body.
     */
    @POST("api/question/v1/data/exam/score/parse")
    Observable<BaseEntity<ScoreParseEntity>> parseExamScore(@Body Map<String, String> body);

    /**
     * Returns a BaseSecondEntity of NewsInformationEntity for the query given.
     */
    @GET("api/course/v1/news/index")
    Observable<BaseEntity<BaseSecondEntity<NewsInformationEntity>>> listNews(@QueryMap Map<String, Object> query);

    //搜索课程
    @GET("api/course/v1/retrieval")
    Observable<BaseEntity<BaseSecondEntity<CourseSeacherEntity>>> searchCourses(@QueryMap Map<String, Object> query);

    /**
     * The payload type is QuestionParams, the same class other code can build as a request value.
     */
    @POST("api/course/v1/quiz/look/reply")
    Observable<BaseEntity<QuestionParams>> lookQuizReply(@Body Map<String, Object> body);

    /**
     * The CorrectEvent object is serialized whole as the body, so all of its non-transient fields
     * are sent.
     */
    @POST("api/question/v1/answer/card/teacher/check/info")
    Observable<BaseEntity<TeacherCorrectEntity>> getTeacherCheckInfo(@Body CorrectEvent event);
    /**
     * Leading slash: resolves from the host root, not under the base URL path.
     */
    @POST("/api/question/v1/exam/update/time")
    Observable<BaseEntity<String>> updateExamTime(@Body Map<String, Object> body);
    /**
     * Leading slash: resolves from the host root; the reply payload is an Integer.
     */
    @POST("/api/course/v1/sampling/upload/result")
    Observable<BaseEntity<Integer>> uploadSamplingResult(@Body Map<String, Object> body);

    /**
     * Publishing a discussion returns an Integer payload.
     */
    @POST("api/course/v1/discuss/publish")
    Observable<BaseEntity<Integer>> publishDiscuss(@Body Map<String, Object> body);
    /**
     * Removal uses the v2 homework path and takes a JSON map.
     */
    @POST("api/question/v2/homework/remove")
    Observable<BaseEntity<String>> removeHomework(@Body Map<String, Object> body);

    /**
     * uid is a primitive int sent as the form field uid, so for example uid 15 yields the body
     * uid=15.
     */
    @FormUrlEncoded
    @POST("api/uc/v1/user/get")
    Observable<BaseEntity<UserInfoEntity>> getUser(@Field("uid") int uid);

    //修改密码
    @POST("api/uc/v1/user/change/password")
    Observable<BaseEntity<String>> changePassword(@Body Map<String, String> body);

    /**
     * Leading slash: resolves from the host root and returns an Integer payload.
     */
    @POST("/api/course/v1/sampling/add/rob")
    Observable<BaseEntity<Integer>> addSamplingRob(@Body Map<String, Object> body);

    /**
     * Marks a guide as passed through the query map.
     */
    @GET("api/uc/v1/user/guide/pass")
    Observable<BaseEntity<String>> passGuide(@QueryMap Map<String, Object> query);

    //添加课程到我的课程表
    @POST("api/course/v1/ucourse/add")
    Observable<BaseEntity<String>> addUserCourse(@Body Map<String, Object> body);

    /**
     * Weekly reports come back as a BaseSecondEntity of WeeklyEntity.
     */
    @GET("api/course/v1/study/analysis/weekly/report/list")
    Observable<BaseEntity<BaseSecondEntity<WeeklyEntity>>> listWeeklyReports(@QueryMap Map<String, Object> query);

    /**
     * Deletion uses GET with courseAtId as the only parameter.
     */
    @GET("api/course/v1/at/del")
    Observable<BaseEntity<String>> deleteAttachment(@Query("courseAtId") int courseAtId);

    /**
     * Updates a paper from a JSON map; the reply is a String.
     */
    @POST("api/question/v1/paper/update")
    Observable<BaseEntity<String>> updatePaper(@Body Map<String, Object> body);

    /**
     * Lists quiz persons as a BaseSecondEntity of QuestionReplyListEntiy, the same element type
     * the reply lists use.
     */
    @POST("api/course/v1/quiz/person/list")
    Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listQuizPersons(@Body Map<String, Object> body);

    /**
     * Sends no parameters, so the outcome rests only on headers such as credentials that the
     * shared client attaches.
     */
    @GET("api/uc/v1/user/check/login")
    Observable<BaseEntity<String>> checkLogin();

    /**
     * Posts to the sampling list path and reads ChouRenHistoryEntity items.
     */
    @POST("api/course/v1/sampling/list")
    Observable<BaseEntity<BaseSecondEntity<ChouRenHistoryEntity>>> listCandidateAssistantsHistory(@Body Map<String, Object> body);

    /**
     * This v1 delete and removeQuiz on the v2 path take the same map shape but hit different
     * endpoints.
     */
    @POST("api/course/v1/quiz/delete")
    Observable<BaseEntity<String>> deleteQuiz(@Body Map<String, Object> body);

    /**
     * Releasing a sign-in returns an Integer payload.
     */
    @POST("api/course/v1/sign/release")
    Observable<BaseEntity<Integer>> releaseSign(@Body Map<String, Object> body);

    //获取完整的学校详情
    @GET("api/uc/v1/school/detail")
    Observable<BaseEntity<SchoolInfoEntity>> getSchoolDetail();

    /**
     * Reads the study-plan options into CustomStudyPlanHttpEntity with no parameters.
     */
    @GET("api/course/v1/advance/study/options")
    Observable<BaseEntity<CustomStudyPlanHttpEntity>> getStudyPlanOptions();

    /**
     * Reads a plain list of StutyPlanQuestionEntity.
     */
    @GET("api/course/v1/advance/study/detail")
    Observable<BaseEntity<List<StutyPlanQuestionEntity>>> getStudyPlanDetail(@QueryMap Map<String, Object> query);

    /**
     * Publishing homework on the v2 path returns an Integer payload.
     */
    @POST("api/question/v2/homework/publish")
    Observable<BaseEntity<Integer>> publishHomework(@Body Map<String, Object> body);

    /**
     * The v2 list returns a BaseSecondEntity of courses, whereas listAllCourses on v1 returns a
     * bare list from a String-valued body.
     */
    @POST("api/course/v2/list")
    Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> listCourses(@Body Map<String, Object> body);

    /**
     * Exam paging takes only String values in its body.
     */
    @POST("api/question/v1/exam/page")
    Observable<BaseEntity<BaseSecondEntity<AssessListEntity>>> listExams(@Body Map<String, String> body);

    /**
     * Reads one question's details into ShiTiDetailEntity.
     */
    @POST("api/question/v1/question/get/info")
    Observable<BaseEntity<ShiTiDetailEntity>> getQuestionInfo(@Body Map<String, String> body);

    /**
     * Reads the v2 homework record detail into PracticeEntity.
     */
    @POST("api/question/v2/homework/record/detail")
    Observable<BaseEntity<PracticeEntity>> getHomeworkRecordDetail(@Body Map<String, Object> body);

    /**
     * Reads exercise commit counts into PracticeNumEntity.
     */
    @POST("api/question/v1/data/exam/exercise/commit/count")
    Observable<BaseEntity<PracticeNumEntity>> getExerciseCommitCount(@Body Map<String, String> body);

    /**
     * Collected items come back as a BaseSecondEntity of CollectListEntity.
     */
    @POST("api/question/v1/collect/page")
    Observable<BaseEntity<BaseSecondEntity<CollectListEntity>>> listCollects(@Body Map<String, String> body);

    /**
     * Reads the exam's classes as a plain list of ClassEntity.
     */
    @POST("api/question/v1/exam/classes")
    Observable<BaseEntity<List<ClassEntity>>> listExamClasses(@Body Map<String, String> body);

    /**
     * Homework records come back as a BaseSecondEntity of PracticeRecordListEntity.
     */
    @POST("api/question/v2/homework/record/list")
    Observable<BaseEntity<BaseSecondEntity<PracticeRecordListEntity>>> listHomeworkRecords(@Body Map<String, Object> body);

    /**
     * The answer is an Integer payload with no parameters sent.
     */
    @GET("api/uc/v1/user/has/credentials")
    Observable<BaseEntity<Integer>> hasCredentials();

    /**
     * Both values go as form fields; a null courseRole is left out of the body, while recordId as
     * a primitive is always sent.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/finish")
    Observable<BaseEntity<String>> finishDiscuss(@Field("recordId") int recordId, @Field("courseRole") String courseRole);

    /**
     * Notices are requested with a String-valued body.
     */
    @POST("api/course/v1/notice/list")
    Observable<BaseEntity<BaseSecondEntity<InformEntity>>> listNotices(@Body Map<String, String> body);

    /**
     * Reads assistants as a plain list of HelperTeacherListEntity.
     */
    @POST("api/course/v1/assistant/list")
    Observable<BaseEntity<List<HelperTeacherListEntity>>> listAssistants(@Body Map<String, Object> body);

    /**
     * Reads the answer-card commit history as a plain list.
     */
    @POST("api/question/v1/answer/card/commit/history")
    Observable<BaseEntity<List<AnswerCardRecordEntity>>> listAnswerCardHistory(@Body Map<String, String> body);

    /**
     * Reads the learning-time detail into StudyTimeDetailEntity.
     */
    @GET("api/course/v1/study/analysis/learn/time/detail")
    Observable<BaseEntity<StudyTimeDetailEntity>> getLearnTimeDetail(@QueryMap Map<String, Object> query);

    /**
     * Wrong questions come back as a BaseSecondEntity of BaseQuestionBean.
     */
    @POST("api/question/v1/question/page/wrong")
    Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> listWrongQuestions(@Body Map<String, String> body);

    /**
     * Each RequestBody in urls becomes its own part named urls, next to the map's parts.
     */
    @Multipart
    @POST("api/uc/v1/feedback/talk")
    Observable<BaseEntity<String>> talkFeedback(@PartMap Map<String, RequestBody> params,
                                                @Part("urls") List<RequestBody> urls);
    //获取教学班列表

    @GET("api/course/v1/teaching/task/classes")
    Observable<BaseEntity<List<ChoiceClassEntity>>> listTeachingClasses(@Query("courseId") int courseId, @Query("courseRole") String courseRole);

    /**
     * Order creation returns CreateOrderEntity; the prepay call earlier takes a separate JSON map.
     */
    @POST("api/order/pay/v1/order/create")
    Observable<BaseEntity<CreateOrderEntity>> createOrder(@Body Map<String, Object> body);

    /**
     * Changing the bound mobile uses GET, with all values in the query string.
     */
    @GET("api/uc/v1/user/mobile/bind/change")
    Observable<BaseEntity<String>> changeMobileBind(@QueryMap Map<String, Object> query);

    /**
     * Child replies are read with the same element type as top-level replies.
     */
    @POST("api/course/v2/quiz/reply/child/list")
    Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listChildReplies(@Body Map<String, Object> body);

    /**
     * Top-level quiz replies come back as a BaseSecondEntity of QuestionReplyListEntiy.
     */
    @POST("api/course/v2/quiz/reply/list")
    Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> listQuizReplies(@Body Map<String, Object> body);

    /**
     * This v1 list reads TeacherCallTheRllHistroryEntity items, unlike the v2 list above.
     */
    @GET("api/course/v1/sign/list")
    Observable<BaseEntity<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>> listTeacherSigns(@QueryMap Map<String, Object> query);

    //评价课程
    @POST("api/course/v1/eval/evaluate")
    Observable<BaseEntity<String>> evaluate(@Body Map<String, Object> body);

    /**
     * Marking a message read returns NotMessageEntity, the same type getUnreadCount reads.
     */
    @POST("api/course/v1/msg/read")
    Observable<BaseEntity<NotMessageEntity>> readMessage(@Body Map<String, Object> body);

    /**
     * The like is sent as form fields, and the reply is read as EmptyDataEntiy.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/like")
    Observable<BaseEntity<EmptyDataEntiy>> likeDiscuss(@Field("replyId") int replyId, @Field("courseRole") String courseRole);

    /**
     * Reads the question analysis into QuestionParseEntity.
     */
    @POST("api/question/v1/data/exam/question/parse")
    Observable<BaseEntity<QuestionParseEntity>> parseExamQuestion(@Body Map<String, String> body);

    /**
     * Status updates post a JSON map and read a String reply.
     */
    @POST("api/question/v1/school/work/update/status")
    Observable<BaseEntity<String>> updateSchoolWorkStatus(@Body Map<String, Object> body);

    /**
     * Reads an article into PassageEntity.
     */
    @POST("api/course/v1/resource/article/detail")
    Observable<BaseEntity<PassageEntity>> getArticleDetail(@Body Map<String, Object> body);

    /**
     * Removes students using whatever identifiers the JSON map carries.
     */
    @POST("api/uc/v1/cls/remove/students")
    Observable<BaseEntity<String>> removeStudents(@Body Map<String, Object> body);

    /**
     * The typed PracticeCommitEntity is serialized whole as the body.
     */
    @POST("api/question/v2/homework/commit")
    Observable<BaseEntity<String>> commitHomework(@Body PracticeCommitEntity body);

    /**
     * Ending an exam takes only String values.
     */
    @POST("api/question/v1/exam/end")
    Observable<BaseEntity<String>> endExam(@Body Map<String, String> body);

    /**
     * Map entries become named parts, and each prebuilt file part keeps its own name and headers.
     */
    @Multipart
    @POST("api/course/v1/discuss/reply")
    Observable<BaseEntity<String>> replyDiscuss(@PartMap Map<String, RequestBody> params,
                                                @Part List<MultipartBody.Part> files);

    /**
     * Reads departments as a BaseSecondEntity of CollegeInfoEntity.
     */
    @GET("api/uc/v1/deptMajor/school/depts")
    Observable<BaseEntity<BaseSecondEntity<CollegeInfoEntity>>> listSchoolDepts(@QueryMap Map<String, String> query);

    /**
     * Reads the wrong-question overview into CuoTiBenEntity.
     */
    @GET("api/question/v1/question/overview/wrong")
    Observable<BaseEntity<CuoTiBenEntity>> getWrongOverview(@QueryMap Map<String, Object> query);

    //验证原手机号码
    @GET("api/uc/v1/user/mobile/origin/check")
    Observable<BaseEntity<String>> checkOriginMobile(@QueryMap Map<String, Object> query);

    //提交抽人成绩
    @POST("api/course/v1/sampling/score")
    Observable<BaseEntity<Integer>> scoreSampling(@Body Map<String, Object> body);

    /**
     * Clears messages through a GET with no parameters.
     */
    @GET("api/course/v1/msg/clear")
    Observable<BaseEntity<String>> clearMessages();

    //作业数据统计
    @GET("api/question/v1/school/work/data/stat")
    Observable<BaseEntity<WorkDataStatEntity>> getWorkDataStat(@QueryMap Map<String, Object> query);

    /**
     * The url parameter replaces the base URL and path entirely; the range value, such as
     * bytes=1024-, asks for the content from byte 1024 on, and a null range leaves the header out;
     * Streaming keeps the body unbuffered, so the caller must read and close it.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Header("range") String range, @Url String url);

    /**
     * Reads one note into NoteListEntiy, the same type the note list holds.
     */
    @GET("api/course/v1/note/detail")
    Observable<BaseEntity<NoteListEntiy>> getNoteDetail(@Query("noteId") int noteId);

    /**
     * Answers with a Boolean and takes no parameters.
     */
    @GET("api/uc/v1/cls/class/in/check")
    Observable<BaseEntity<Boolean>> checkClassIn();

    /**
     * recordId is always sent, while a null courseRole is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/delete/record")
    Observable<BaseEntity<String>> deleteDiscussRecord(@Field("recordId") int recordId, @Field("courseRole") String courseRole);

    /**
     * Reads the commit outcome into ExamCommitSupportEntity.
     */
    @POST("api/question/v1/exam/record/student/commit")
    Observable<BaseEntity<ExamCommitSupportEntity>> commitStudentExamRecord(@Body Map<String, String> body);

    /**
     * Returns an Integer payload for the collect action.
     */
    @POST("api/question/v1/collect/do")
    Observable<BaseEntity<Integer>> doCollect(@Body Map<String, String> body);

    /**
     * Reads the generated plan into StudyPlanEntity, the same type getStudyPlan returns.
     */
    @POST("api/course/v1/advance/study/make")
    Observable<BaseEntity<StudyPlanEntity>> makeStudyPlan(@Body Map<String, Object> body);

    /**
     * Reads a student's submission into CorrectWorkEntity.
     */
    @GET("api/question/v1/school/work/student/submit/detail")
    Observable<BaseEntity<CorrectWorkEntity>> getStudentSubmitDetail(@QueryMap Map<String, Object> query);

    /**
     * The v2 counterpart of deleteQuiz, sent to a different path.
     */
    @POST("api/course/v2/quiz/delete")
    Observable<BaseEntity<String>> removeQuiz(@Body Map<String, Object> body);

    /**
     * Adding a sampling returns SelectMemberEntity.
     */
    @POST("api/course/v1/sampling/add")
    Observable<BaseEntity<SelectMemberEntity>> addSampling(@Body Map<String, Object> body);

    /**
     * Reads a plain list of BaseQuestionBean.
     */
    @GET("api/question/v1/adv/list")
    Observable<BaseEntity<List<BaseQuestionBean>>> listAdvertisements(@QueryMap Map<String, Object> query);

    /**
     * Queries with String-only parameters and reads BlockChainEntity, as queryLearningRecord does.
     */
    @GET("api/blockchain/v1/query/copyright")
    Observable<BaseEntity<BlockChainEntity>> queryCopyright(@QueryMap Map<String, String> query);

    /**
     * Marks a notice read through a GET query map.
     */
    @GET("api/course/v1/notice/read")
    Observable<BaseEntity<String>> markNoticeRead(@QueryMap Map<String, Object> query);

    /**
     * Posts a reply and reads a String result.
     */
    @POST("api/course/v2/quiz/reply")
    Observable<BaseEntity<String>> replyQuiz(@Body Map<String, Object> body);

    //备采成员
    @POST("api/course/v1/sampling/candidate")
    Observable<BaseEntity<List<StudentDrawEntity>>> listSamplingCandidates(@Body Map<String, Object> body);

    /**
     * Reads course details with String-only query values.
     */
    @GET("api/course/v2/detail")
    Observable<BaseEntity<CourseDetailDataEntity>> getCourseDetail(@QueryMap Map<String, String> query);

    /**
     * Reads a bare list of courses with no paging wrapper.
     */
    @POST("api/course/v1/list")
    Observable<BaseEntity<List<CourseEntiy>>> listAllCourses(@Body Map<String, String> body);

    /**
     * Topics come back as a BaseSecondEntity of TopicListEntity.
     */
    @POST("api/course/v1/discuss/list/topic")
    Observable<BaseEntity<BaseSecondEntity<TopicListEntity>>> listDiscussTopics(@Body Map<String, String> body);

    //抽人成员
    @GET("api/course/v1/sampling/detail")
    Observable<BaseEntity<List<ChouRenEntity>>> getSamplingDetail(@Query("samplingId") int samplingId, @Query("courseRole") String courseRole);

    /**
     * Ending a sign-in and getSignDetail both read SignEndEntity, with the same two parameters.
     */
    @GET("api/course/v1/sign/end")
    Observable<BaseEntity<SignEndEntity>> endSign(@Query("signId") int signId, @Query("courseRole") String courseRole);

    /**
     * Reads submitted students into StudentCommitScoreSecondEntity.
     */
    @GET("api/question/v1/school/work/submit/students")
    Observable<BaseEntity<StudentCommitScoreSecondEntity>> listSubmittedStudents(@QueryMap Map<String, Object> query);

    /**
     * The converter writes the map's entries in iteration order, and a TreeMap iterates by
     * ascending key, so keys b and a are written as a then b.
     */
    @POST("api/uc/v1/user/traces")
    Observable<BaseEntity<String>> uploadTraces(@Body TreeMap<String, Object> body);

    /**
     * Reads offline messages as a plain list with no parameters.
     */
    @GET("api/course/v1/msg/offline/list")
    Observable<BaseEntity<List<InnerNoticeEntity>>> listOfflineMessages();

    /**
     * Reads the user's classes as a plain list.
     */
    @GET("api/uc/v1/cls/get/my/class")
    Observable<BaseEntity<List<ClassListEntity>>> getMyClasses();

    /**
     * Feedback entries come back as a BaseSecondEntity of FeedBackListEntity.
     */
    @POST("api/uc/v1/feedback/index")
    Observable<BaseEntity<BaseSecondEntity<FeedBackListEntity>>> listFeedbacks(@Body Map<String, Object> body);

    /**
     * Updates assistant powers from a JSON map.
     */
    @POST("api/course/v1/assistant/power/update")
    Observable<BaseEntity<String>> updateAssistantPower(@Body Map<String, Object> body);

    /**
     * Removes a wrong question using String-only body values.
     */
    @POST("api/question/v1/question/remove/wrong")
    Observable<BaseEntity<String>> removeWrongQuestion(@Body Map<String, String> body);

    /**
     * Teacher homework comes back as a BaseSecondEntity of TeacherAnswerListEntity.
     */
    @POST("api/question/v2/homework/list")
    Observable<BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>> listTeacherHomework(@Body Map<String, Object> body);

    /**
     * Removes an assistant from a JSON map; the reply is a String.
     */
    @POST("api/course/v1/assistant/remove")
    Observable<BaseEntity<String>> removeAssistant(@Body Map<String, Object> body);

    /**
     * The code is a primitive int, sent as its decimal text, so 42 yields code=42.
     */
    @GET("api/uc/v1/cls/class/input/code")
    Observable<BaseEntity<ClassListEntity>> getClassByCode(@Query("code") int code);

    /**
     * Every map entry becomes a form field; a null value makes Retrofit throw
     * IllegalArgumentException before sending.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/save")
    Observable<BaseEntity<Integer>> saveDiscuss(@FieldMap Map<String, String> params);

    /**
     * A null type or mobile is left out of the URL rather than sent empty.
     */
    @GET("api/uc/v1/sms/send/code")
    Observable<BaseEntity<String>> sendSmsCode(@Query("mobile") String mobile, @Query("type") String type);

    /**
     * The payload is an Integer even though the path says download, so no file bytes come through
     * this call.
     */
    @GET("api/course/v1/at/download")
    Observable<BaseEntity<Integer>> downloadAttachment(@QueryMap Map<String, Object> query);

    /**
     * Students come back as a BaseSecondEntity of UserInfoEntity.
     */
    @POST("api/uc/v1/cls/list/stu")
    Observable<BaseEntity<BaseSecondEntity<UserInfoEntity>>> listClassStudents(@Body Map<String, Object> body);

    /**
     * Reads the exam data details into SketchMapEntity.
     */
    @POST("api/question/v1/data/exam/data/details")
    Observable<BaseEntity<SketchMapEntity>> getExamDataDetails(@Body Map<String, String> body);

    /**
     * Shares its path and verb with listOpenQuestionList, which reads the same response as
     * ShiTiListEntity.
     */
    @POST("api/question/v1/open/page/questions")
    Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> listOpenQuestions(@Body Map<String, Object> body);

    /**
     * Reads order details with String-only body values.
     */
    @POST("api/order/pay/v1/order/detail")
    Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(@Body Map<String, String> body);

    /**
     * The path starts with yz-api instead of api, and with no parameters Retrofit sends an empty
     * POST body.
     */
    @POST("yz-api/api/destroy")
    Observable<BaseEntity<String>> destroyAccount();

    /**
     * A null traceDate drops the parameter from the URL.
     */
    @GET("api/uc/v1/user/trace/list")
    Observable<BaseEntity<List<TrackEntity>>> listTraces(@Query("traceDate") String traceDate);

    /**
     * Reads the catalogue scan result into CataLogScanEntity.
     */
    @GET("api/course/v1/catalog/scan")
    Observable<BaseEntity<CataLogScanEntity>> scanCatalog(@QueryMap Map<String, Object> query);

    //更新一条轨迹
    @POST("api/uc/v1/user/trace")
    Observable<BaseEntity<String>> uploadTrace(@Body Map<String, Object> body);

    /**
     * Reads the wrong-question report as a plain list.
     */
    @POST("api/question/v1/data/exam/wrong/questions")
    Observable<BaseEntity<List<ExamWrongQuestionReportEntity>>> getWrongQuestionReport(@Body Map<String, String> body);

    /**
     * Reads the home screen data into HomeEntity.
     */
    @GET("api/course/v1/index")
    Observable<BaseEntity<HomeEntity>> getHomeIndex(@QueryMap Map<String, Object> query);

    /**
     * The payment log comes back as a String payload.
     */
    @POST("api/order/pay/v1/payment/log/self/query")
    Observable<BaseEntity<String>> queryPaymentLog(@Body Map<String, String> body);

    /**
     * Removes a course from the user's list; the counterpart of addUserCourse.
     */
    @POST("api/course/v1/ucourse/remove")
    Observable<BaseEntity<String>> removeUserCourse(@Body Map<String, Object> body);

    /**
     * Reads one notice into NotifyDetailEntity.
     */
    @GET("api/course/v1/notice/detail")
    Observable<BaseEntity<NotifyDetailEntity>> getNoticeDetail(@QueryMap Map<String, Object> query);

    /**
     * Same path and verb as listOpenQuestions; only the element type used to parse the response
     * differs.
     */
    @POST("api/question/v1/open/page/questions")
    Observable<BaseEntity<BaseSecondEntity<ShiTiListEntity>>> listOpenQuestionList(@Body Map<String, Object> body);

    /**
     * Returns NotMessageEntity with no parameters.
     */
    @GET("api/course/v1/msg/unread/count")
    Observable<BaseEntity<NotMessageEntity>> getUnreadCount();

    /**
     * Candidates come back as a BaseSecondEntity of ChouRenEntity.
     */
    @GET("api/uc/v1/user/get/candidate/assistant")
    Observable<BaseEntity<BaseSecondEntity<ChouRenEntity>>> listCandidateAssistants(@QueryMap Map<String, Object> query);

    /**
     * Leading slash: resolves from the host root rather than under the base URL path.
     */
    @POST("/api/question/v1/school/work/update/time")
    Observable<BaseEntity<String>> updateSchoolWorkTime(@Body Map<String, Object> body);

    /**
     * Login is a form post built from the map; a null value throws IllegalArgumentException, and
     * other values are sent as their text form.
     */
    @FormUrlEncoded
    @POST("api/uc/oauth/token")
    Observable<BaseEntity<UserEntity>> login(@FieldMap Map<String, Object> params);

    //绑定手机号码
    @GET("api/uc/v1/user/mobile/bind")
    Observable<BaseEntity<String>> bindMobile(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Creates a quiz on the v2 path, and the reply payload is a String.
     */
    @POST("api/course/v2/quiz/create")
    Observable<BaseEntity<String>> createQuiz(@Body Map<String, Object> body);

    /**
     * Takes the same parameters and payload type as endSign but reads existing details.
     */
    @GET("api/course/v1/sign/detail")
    Observable<BaseEntity<SignEndEntity>> getSignDetail(@Query("signId") int signId, @Query("courseRole") String courseRole);

    /**
     * Reads the common feedback questions as a plain list.
     */
    @GET("api/uc/v1/feedback/common/questions")
    Observable<BaseEntity<List<FeedbackCommonEntity>>> listCommonFeedbackQuestions();

    /**
     * Reads the conversation into ReplyFeedbackEntity.
     */
    @GET("api/uc/v1/feedback/talk/list")
    Observable<BaseEntity<ReplyFeedbackEntity>> listFeedbackTalks(@QueryMap Map<String, Object> query);

    /**
     * Same GET path as getSchoolWork, but parsed into HomeWorkDetailEntity.
     */
    @GET("api/question/v1/school/work/detail")
    Observable<BaseEntity<HomeWorkDetailEntity>> getSchoolWorkDetail(@QueryMap Map<String, Object> query);

    /**
     * topicId is always sent; a null courseRole is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/delete")
    Observable<BaseEntity<String>> deleteDiscuss(@Field("topicId") int topicId, @Field("courseRole") String courseRole);

    /**
     * Reads the update tips as a plain list.
     */
    @GET("api/course/v1/resource/update/tips")
    Observable<BaseEntity<List<TipsEntity>>> listUpdateTips(@QueryMap Map<String, Object> query);

    /**
     * Joins a sampling through a GET query map.
     */
    @GET("api/course/v1/sampling/rob")
    Observable<BaseEntity<String>> robSampling(@QueryMap Map<String, Object> query);

    /**
     * App versions come back as a BaseSecondEntity of HistoryAppVersionEntity.
     */
    @POST("api/question/v1/open/app/version/list")
    Observable<BaseEntity<BaseSecondEntity<HistoryAppVersionEntity>>> listAppVersions(@Body Map<String, Object> body);

    /**
     * The whole ShiJuanParams object is serialized as the body; the reply payload is an Integer.
     */
    @POST("api/question/v1/paper/create")
    Observable<BaseEntity<Integer>> createPaper(@Body ShiJuanParams body);

    /**
     * Reads the user's task data into MyTaskEntity.
     */
    @GET("api/course/v1/mine")
    Observable<BaseEntity<MyTaskEntity>> getMyTasks(@QueryMap Map<String, Object> query);

    /**
     * Device details go in String-only query values.
     */
    @GET("api/uc/v1/user/device/update")
    Observable<BaseEntity<String>> updateDevice(@QueryMap Map<String, String> query);

    /**
     * Deletion uses GET with the query map.
     */
    @GET("api/question/v1/school/work/del")
    Observable<BaseEntity<String>> deleteSchoolWork(@QueryMap Map<String, Object> query);

    /**
     * The share data comes back as a String payload.
     */
    @GET("api/course/v1/share")
    Observable<BaseEntity<String>> getShareInfo(@QueryMap Map<String, String> query);

    /**
     * Mirrors queryCopyright's shape but uses the learning-record path.
     */
    @GET("api/blockchain/v1/query/learning/record")
    Observable<BaseEntity<BlockChainEntity>> queryLearningRecord(@QueryMap Map<String, String> query);

    /**
     * Reads the exam content into ExamInfoEntity.
     */
    @POST("api/question/v1/exam/do")
    Observable<BaseEntity<ExamInfoEntity>> doExam(@Body Map<String, String> body);

    /**
     * A null code or mobile is left out of the URL.
     */
    @GET("api/uc/v1/sms/check/code")
    Observable<BaseEntity<String>> checkSmsCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Reads the comment replies into SonReplyEntity.
     */
    @POST("api/course/v1/discuss/look/comment")
    Observable<BaseEntity<SonReplyEntity>> lookComment(@Body Map<String, Object> body);

    //练习打分详情
    @POST("api/question/v1/data/exam/exercise/score")
    Observable<BaseEntity<PracticeAnalyzeScoreEntity>> getExerciseScore(@Body Map<String, String> body);

    //根据id获取试题列表
    @POST("api/question/v1/question/list/by/ids")
    Observable<BaseEntity<List<List<ShiTiListEntity>>>> listQuestionsByIds(@Body Map<String, Object> body);

    /**
     * Leaving projection returns a Boolean.
     */
    @GET("api/course/v1/pj/exit")
    Observable<BaseEntity<Boolean>> exitProjection(@QueryMap Map<String, Object> query);

    /**
     * Checks the mobile binding with no parameters.
     */
    @GET("api/uc/v1/user/mobile/bind/check")
    Observable<BaseEntity<String>> checkMobileBind();

    /**
     * Messages come back as a BaseSecondEntity of AllMessageEntity.
     */
    @GET("api/course/v1/msg/list")
    Observable<BaseEntity<BaseSecondEntity<AllMessageEntity>>> listMessages(@QueryMap Map<String, Object> query);

    //申请退款
    @POST("api/order/pay/v1/return/apply")
    Observable<BaseEntity<String>> applyReturn(@Body Map<String, String> body);

    /**
     * Open papers are requested with String-only body values.
     */
    @POST("api/question/v1/open/page/papers")
    Observable<BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>> listOpenPapers(@Body Map<String, String> body);


    /**
     * Same GET path as getSchoolWorkDetail, but parsed into SchoolworkEntity.
     */
    @GET("api/question/v1/school/work/detail")
    Observable<BaseEntity<SchoolworkEntity>> getSchoolWork(@QueryMap Map<String, Object> query);

    /**
     * Attachments come back as a BaseSecondEntity of AccessoryListEntity.
     */
    @GET("api/course/v1/at/list")
    Observable<BaseEntity<BaseSecondEntity<AccessoryListEntity>>> listAttachments(@QueryMap Map<String, Object> query);

    /**
     * Object values in the map are sent as their text form; a null value throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/course/v1/discuss/delete/reply")
    Observable<BaseEntity<String>> deleteReply(@FieldMap Map<String, Object> params);

    /**
     * courseId is always sent, and the payload is an Integer.
     */
    @GET("api/course/v1/scan")
    Observable<BaseEntity<Integer>> scanCourse(@Query("courseId") int courseId);

    /**
     * The like is posted as JSON here, unlike likeDiscuss, which posts form fields.
     */
    @POST("api/course/v1/quiz/like")
    Observable<BaseEntity<EmptyDataEntiy>> likeQuiz(@Body Map<String, Object> body);

    //保存作业
    @POST("api/question/v1/school/work/save")
    Observable<BaseEntity<String>> saveSchoolWork(@Body Map<String, Object> body);

    //获取作业引用节点信息
    @POST("api/question/v1/work/res/quote/node/info")
    Observable<BaseEntity<ExerciseLookEntity>> getWorkQuoteNodeInfo(@Body Map<String, Object> body);

    /**
     * Operation records come back as a BaseSecondEntity of HelperTeacherOperateRecordEntity.
     */
    @POST("api/course/v1/assistant/operation/get")
    Observable<BaseEntity<BaseSecondEntity<HelperTeacherOperateRecordEntity>>> getAssistantOperations(@Body Map<String, Object> body);

    /**
     * Posts the check request and reads a String reply.
     */
    @POST("api/question/v1/answer/card/finish/check")
    Observable<BaseEntity<String>> checkAnswerCardFinish(@Body Map<String, Object> body);

    /**
     * Reads StudyTimeEntity with no parameters.
     */
    @GET("api/course/v1/study/analysis/learn/time/list")
    Observable<BaseEntity<StudyTimeEntity>> listLearnTimes();

    /**
     * Leading slash: same endpoint as getSamplingDetail only when the base URL has no path of its
     * own.
     */
    @GET("/api/course/v1/sampling/detail")
    Observable<BaseEntity<List<ChouRenEntity>>> getSamplingDetailByPath(@Query("samplingId") int samplingId, @Query("courseRole") String courseRole);

    /**
     * Reads the current plan with no parameters.
     */
    @GET("api/course/v1/advance/study/get")
    Observable<BaseEntity<StudyPlanEntity>> getStudyPlan();

    /**
     * School works come back as a BaseSecondEntity of HomeWorkListEntity.
     */
    @POST("api/question/v1/school/work/list")
    Observable<BaseEntity<BaseSecondEntity<HomeWorkListEntity>>> listSchoolWorks(@Body Map<String, Object> body);

    /**
     * Sends the same request as commitSchoolWork: same verb, path, body type and result type.
     */
    @POST("api/question/v1/school/work/commit")
    Observable<BaseEntity<String>> submitSchoolWork(@Body Map<String, Object> body);

}
