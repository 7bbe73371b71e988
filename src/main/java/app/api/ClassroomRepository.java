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
 * submitAssessAnswers, which first turns its argument into a JSON string. Nothing here caches,
 * retries, validates or maps errors, so a method's behaviour is entirely that of the ClassroomApi
 * call in its body, and request failures reach the caller through the returned Observable.
 */
public class ClassroomRepository {

    /**
     * One instance per class loader. The first successful getInstance call fixes it, along with
     * the ClassroomApi it holds, for the rest of the process.
     */
    private static volatile ClassroomRepository instance;
    private ClassroomApi api;

    /**
     * Private, so getInstance is the only way to build one. The api reference is stored as given,
     * with no null check and no copy.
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
        // Unlocked check, so calls after creation skip synchronization.
        if (instance == null) {
            // Locks on the class object, shared by all callers of getInstance.
            synchronized (ClassroomRepository.class) {
                // Re-checked under the lock, so two threads that both saw null before locking
                // still create only one instance.
                if (instance == null) {
                    instance = new ClassroomRepository(api);
                }
            }
        }
        return instance;
    }

    /**
     * The int is forwarded unchanged; no range check is made here, so zero or negative ids reach
     * the api as they are.
     */
    public Observable<BaseEntity<ClassListEntity>> getClassList(int classId) {
        return api.getClassByCode(classId);
    }

    public Observable<BaseEntity<PracticeAnalyzeScoreEntity>> getPracticeAnalyzeScore(Map<String, String> params) {
        return api.getExerciseScore(params);
    }

    public Observable<BaseEntity<String>> getStatusText(Map<String, Object> params) {
        return api.scanNews(params);
    }

    /**
     * The CorrectEvent object is passed whole. How it is encoded depends on the ClassroomApi
     * declaration, not on this class.
     */
    public Observable<BaseEntity<TeacherCorrectEntity>> submitCorrectEvent(CorrectEvent correctEvent) {
        return api.getTeacherCheckInfo(correctEvent);
    }

    public Observable<BaseEntity<BaseSecondEntity<UserInfoEntity>>> getUserInfoPage(Map<String, Object> params) {
        return api.listClassStudents(params);
    }

    public Observable<BaseEntity<PracticeAnalzeGradeEntity>> getPracticeGrade(Map<String, String> params) {
        return api.getPaperScoreReport(params);
    }

    public Observable<BaseEntity<NotMessageEntity>> getNotMessages() {
        return api.getUnreadCount();
    }

    public Observable<BaseEntity<SchoolworkEntity>> getSchoolwork(Map<String, Object> params) {
        return api.getSchoolWork(params);
    }

    public Observable<BaseEntity<String>> fetchSyncToken() {
        return api.clearMessages();
    }

    public Observable<BaseEntity<ExamInfoEntity>> getExamInfo(Map<String, String> params) {
        return api.doExam(params);
    }

    public Observable<BaseEntity<NoteListEntiy>> getNoteList(int id) {
        return api.getNoteDetail(id);
    }

    /**
     * Unlike submitAssessment, which hands the same parameter type straight to the api, this one
     * sends a pre-built JSON string. A fresh default Gson is created per call, so fields that are
     * null are left out. For example, an object with one field set to 1 and another left null
     * becomes a one-entry JSON object. A null argument becomes the four-character string null
     * rather than an error.
     */
    public Observable<BaseEntity<String>> submitAssessAnswers(AssessAnswerParams assessAnswerParams) {
        String gson = new Gson().toJson(assessAnswerParams);
        return api.saveIllegalAnswer(gson);
    }

    public Observable<BaseEntity<String>> saveDraft(Map<String, Object> params) {
        return api.changePasswordByMobile(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<AssessListEntity>>> getAssessList(Map<String, String> params) {
        return api.listExams(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<InformEntity>>> getInformList(Map<String, String> params) {
        return api.listNotices(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<TopicListEntity>>> getTopicList(Map<String, String> params) {
        return api.listDiscussTopics(params);
    }

    public Observable<BaseEntity<String>> updateProfile(Map<String, Object> params) {
        return api.commitWrongQuestions(params);
    }

    public Observable<BaseEntity<List<ExamWrongQuestionReportEntity>>> getExamWrongQuestionReports(Map<String, String> params) {
        return api.getWrongQuestionReport(params);
    }

    public Observable<BaseEntity<NotifyDetailEntity>> getNotifyDetail(Map<String, Object> params) {
        return api.getNoticeDetail(params);
    }

    public Observable<BaseEntity<String>> confirmAttendance(Map<String, String> params) {
        return api.changePassword(params);
    }

    public Observable<BaseEntity<List<FeedbackCommonEntity>>> getFeedbackList() {
        return api.listCommonFeedbackQuestions();
    }

    /**
     * The text parts and file bodies are forwarded exactly as the caller built them. This class
     * adds no content types or part names. An empty list is passed on as empty.
     */
    public Observable<BaseEntity<Integer>> uploadFilesWithCount(Map<String, RequestBody> params, List<RequestBody> images) {
        return api.addFeedback(params, images);
    }

    public Observable<BaseEntity<CreateOrderEntity>> createOrder(Map<String, Object> params) {
        return api.createOrder(params);
    }

    public Observable<BaseEntity<UserInfoEntity>> uploadUserInfo(Map<String, RequestBody> params) {
        return api.modifyUser(params);
    }

    public Observable<BaseEntity<CourseDetailDataEntity>> getCourseDetail(Map<String, String> params) {
        return api.getCourseDetail(params);
    }

    public Observable<BaseEntity<HomeEntity>> getHome(Map<String, Object> params) {
        return api.getHomeIndex(params);
    }

    public Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(Map<String, String> params) {
        return api.getOrderDetail(params);
    }

    public Observable<BaseEntity<String>> syncCourseState(Map<String, Object> params) {
        return api.updateExamTime(params);
    }

    /**
     * courseId goes first and examCode second, matching the api parameter order.
     */
    public Observable<BaseEntity<List<ChoiceClassEntity>>> getChoiceClasses(int courseId, String examCode) {
        return api.listTeachingClasses(courseId, examCode);
    }

    public Observable<BaseEntity<PayOrderEntity>> payOrder(Map<String, Object> params) {
        return api.prepayOrder(params);
    }

    public Observable<BaseEntity<List<TipsEntity>>> getTips(Map<String, Object> params) {
        return api.listUpdateTips(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseSeacherEntity>>> searchCourses(Map<String, Object> params) {
        return api.searchCourses(params);
    }

    public Observable<BaseEntity<TeacherKnowledgeEntity>> getTeacherKnowledge(Map<String, String> params) {
        return api.listKnowledge(params);
    }

    public Observable<BaseEntity<String>> submitFeedbackText(Map<String, Object> params) {
        return api.checkOriginMobile(params);
    }

    public Observable<BaseEntity<String>> removeItem(Map<String, String> params) {
        return api.updateDevice(params);
    }

    public Observable<BaseEntity<String>> markRead(Map<String, String> params) {
        return api.getShareInfo(params);
    }

    public Observable<BaseEntity<UserEntity>> getUser(Map<String, Object> params) {
        return api.login(params);
    }

    public Observable<BaseEntity<List<CatalogueEntiy.FilesBean>>> getCatalogFiles(Map<String, Object> params) {
        return api.reportOssUploadSuccess(params);
    }

    public Observable<BaseEntity<StudyPlanEntity>> getStudyPlan(Map<String, Object> params) {
        return api.makeStudyPlan(params);
    }

    /**
     * Each MultipartBody.Part carries its own name and headers, so the caller decides how every
     * file is labelled.
     */
    public Observable<BaseEntity<String>> uploadMultipart(Map<String, RequestBody> params, List<MultipartBody.Part> images) {
        return api.replyDiscuss(params, images);
    }

    public Observable<BaseEntity<List<ClassListEntity>>> getAllClassLists() {
        return api.getMyClasses();
    }

    public Observable<BaseEntity<ShiJuanFenXiEntity>> getPaperAnalysis(Map<String, String> params) {
        return api.getPaperParseReport(params);
    }

    public Observable<BaseEntity<String>> cancelOrder(Map<String, Object> params) {
        return api.markStudyQuestionDone(params);
    }

    public Observable<BaseEntity<Integer>> getUnreadCount(Map<String, String> params) {
        return api.saveDiscuss(params);
    }

    public Observable<BaseEntity<List<NoteListEntiy>>> getNoteLists(Map<String, Object> params) {
        return api.listNotes(params);
    }

    public Observable<BaseEntity<String>> deleteRecord(Map<String, Object> params) {
        return api.updatePaper(params);
    }

    /**
     * Takes a TreeMap rather than any Map, so the entries reach the api in sorted key order:
     * natural order, or the caller's comparator if one was given. Anything the api side builds by
     * walking the map therefore sees a stable, sorted sequence of keys.
     */
    public Observable<BaseEntity<String>> submitSignedForm(TreeMap<String, Object> map) {
        return api.uploadTraces(map);
    }

    public Observable<BaseEntity<String>> joinClass(Map<String, Object> params) {
        return api.deleteReply(params);
    }

    public Observable<BaseEntity<ShiJuanDetailEntity>> getPaperDetail(Map<String, String> params) {
        return api.getPaperInfo(params);
    }

    public Observable<BaseEntity<String>> resetPassword(Map<String, String> params) {
        return api.applyReturn(params);
    }

    public Observable<BaseEntity<UserInfoEntity>> getUserInfoById(int userId) {
        return api.getUser(userId);
    }

    /**
     * Same signature as deleteDiscussRecord below. The two differ only in which api call they
     * reach, so callers must pick by the call in the body.
     */
    public Observable<BaseEntity<String>> setReadState(int discussId, String examName) {
        return api.deleteDiscuss(discussId, examName);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>> getChoicePapers(Map<String, String> params) {
        return api.listOpenPapers(params);
    }

    public Observable<BaseEntity<Boolean>> checkFlag(Map<String, Object> params) {
        return api.exitProjection(params);
    }

    public Observable<BaseEntity<String>> bindDevice(Map<String, Object> params) {
        return api.uploadTrace(params);
    }

    public Observable<BaseEntity<String>> unbindDevice(Map<String, String> params) {
        return api.removeWrongQuestion(params);
    }

    /**
     * The map is forwarded whole. How it is encoded is set by the ClassroomApi declaration.
     */
    public Observable<BaseEntity<PassageEntity>> getPassage(@Body Map<String, Object> params) {
        return api.getArticleDetail(params);
    }

    public Observable<BaseEntity<Boolean>> sendProjectionScreen(ProjectionScreenEntity projectionScreenEntity) {
        return api.operateProjection(projectionScreenEntity);
    }

    public Observable<BaseEntity<BaseSecondEntity<WeeklyEntity>>> getWeeklyReports(Map<String, Object> params) {
        return api.listWeeklyReports(params);
    }

    public Observable<BaseEntity<String>> deleteById(int id) {
        return api.deleteAttachment(id);
    }

    public Observable<BaseEntity<PracticeEntity>> getPractice(Map<String, Object> params) {
        return api.getHomeworkRecordDetail(params);
    }

    public Observable<BaseEntity<Boolean>> hasPermission(Map<String, Object> params) {
        return api.scanProjection(params);
    }

    public Observable<BaseEntity<String>> submitReport(Map<String, Object> params) {
        return api.commitSchoolWork(params);
    }

    public Observable<BaseEntity<String>> saveSettings(Map<String, Object> params) {
        return api.removeHomework(params);
    }

    public Observable<BaseEntity<ShiTiDetailEntity>> getQuestionDetail(Map<String, String> params) {
        return api.getQuestionInfo(params);
    }

    public Observable<BaseEntity<List<RedPoints>>> getRedPoints() {
        return api.listRedPoints();
    }

    public Observable<BaseEntity<String>> reportError(Map<String, Object> params) {
        return api.correctSchoolWork(params);
    }

    /**
     * Twin of setReadState above; the argument order discussId, examName is kept.
     */
    public Observable<BaseEntity<String>> deleteDiscussRecord(int discussId, String examName) {
        return api.deleteDiscussRecord(discussId, examName);
    }

    /**
     * Returns a list of lists. The grouping comes straight from the response and is not flattened
     * here.
     */
    public Observable<BaseEntity<List<List<ShiTiListEntity>>>> getQuestionListGroups(Map<String, Object> params) {
        return api.listQuestionsByIds(params);
    }

    /**
     * The int paperId is passed unchanged; the result is a plain list of strings.
     */
    public Observable<BaseEntity<List<String>>> getSuggestions(int paperId) {
        return api.querySelfAssistantPower(paperId);
    }

    /**
     * Map forwarded as given. Any encoding comes from the ClassroomApi declaration, not from this
     * method.
     */
    public Observable<BaseEntity<WorkDataStatEntity>> getWorkDataStat(@Body Map<String, Object> params) {
        return api.getWorkDataStat(params);
    }

    public Observable<BaseEntity<String>> revokeToken(int id) {
        return api.deleteNote(id);
    }

    public Observable<BaseEntity<EmptyDataEntiy>> getEmptyResult(Map<String, Object> params) {
        return api.likeQuiz(params);
    }

    public Observable<BaseEntity<PracticeNumEntity>> getPracticeCount(Map<String, String> params) {
        return api.getExerciseCommitCount(params);
    }

    public Observable<BaseEntity<HomeWorkDetailEntity>> getHomeworkDetail(Map<String, Object> params) {
        return api.getSchoolWorkDetail(params);
    }

    public Observable<BaseEntity<String>> uploadAvatar(Map<String, Object> params) {
        return api.deleteQuiz(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ShiTiListEntity>>> getQuestionList(Map<String, Object> params) {
        return api.listOpenQuestionList(params);
    }

    public Observable<BaseEntity<BlockChainEntity>> getBlockChainInfo(Map<String, String> params) {
        return api.queryCopyright(params);
    }

    public Observable<BaseEntity<String>> submitVote(Map<String, Object> params) {
        return api.updateSchoolWorkStatus(params);
    }

    public Observable<BaseEntity<String>> logout() {
        return api.destroyAccount();
    }

    public Observable<BaseEntity<String>> updateNickname(Map<String, Object> params) {
        return api.replyQuiz(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> getQuestionReplies(Map<String, Object> params) {
        return api.listQuizPersons(params);
    }

    public Observable<BaseEntity<String>> sendVerifyCode(Map<String, Object> params) {
        return api.updateSchoolWorkTime(params);
    }

    public Observable<BaseEntity<Integer>> getPendingCount(Map<String, String> params) {
        return api.doCollect(params);
    }

    public Observable<BaseEntity<QuestionParams>> getQuestionParams(Map<String, Object> params) {
        return api.lookQuizReply(params);
    }

    public Observable<BaseEntity<ExerciseLookEntity>> getExerciseLook(@Body Map<String, Object> params) {
        return api.getWorkQuoteNodeInfo(params);
    }

    public Observable<BaseEntity<Integer>> getScoreCount(Map<String, Object> params) {
        return api.uploadSamplingResult(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionEntiy>>> getQuestions(Map<String, Object> params) {
        return api.listQuizzes(params);
    }

    public Observable<BaseEntity<String>> collectQuestion(Map<String, Object> params) {
        return api.submitScore(params);
    }

    public Observable<BaseEntity<SelectMemberEntity>> getSelectMembers(Map<String, Object> params) {
        return api.addSampling(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> getBaseQuestions(Map<String, Object> params) {
        return api.listOpenQuestions(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<PracticeRecordListEntity>>> getPracticeRecords(Map<String, Object> params) {
        return api.listHomeworkRecords(params);
    }

    /**
     * id first and code second, matching the api order.
     */
    public Observable<BaseEntity<String>> confirmJoin(int id, String code) {
        return api.finishDiscuss(id, code);
    }

    public Observable<BaseEntity<EmptyDataEntiy>> clearNotifications(Map<String, Object> params) {
        return api.sign(params);
    }

    public Observable<BaseEntity<String>> acceptInvite(Map<String, Object> params) {
        return api.removeStudents(params);
    }

    public Observable<BaseEntity<String>> pushNotice(Map<String, Object> params) {
        return api.finishHomeworkRecord(params);
    }

    /**
     * Same parameter types as getSignEndByCode; only the api call differs.
     */
    public Observable<BaseEntity<SignEndEntity>> getSignEnd(int signId, String examName) {
        return api.getSignDetail(signId, examName);
    }

    public Observable<BaseEntity<String>> rejectInvite(Map<String, Object> params) {
        return api.removeUserCourse(params);
    }

    public Observable<BaseEntity<Integer>> createExam(@Body Map<String, Object> params) {
        return api.createExam(params);
    }

    public Observable<BaseEntity<String>> updateSetting(Map<String, Object> params) {
        return api.evaluate(params);
    }

    public Observable<BaseEntity<List<StudentDrawEntity>>> getStudentDraws(Map<String, Object> params) {
        return api.listSamplingCandidates(params);
    }

    public Observable<BaseEntity<SonReplyEntity>> getSonReply(Map<String, Object> params) {
        return api.lookComment(params);
    }

    /**
     * The ShiJuanParams object is passed whole, and the returned Integer is whatever the api
     * reports.
     */
    public Observable<BaseEntity<Integer>> createPaper(ShiJuanParams shiJuanParams) {
        return api.createPaper(shiJuanParams);
    }

    public Observable<BaseEntity<SketchMapEntity>> getSketchMap(Map<String, String> params) {
        return api.getExamDataDetails(params);
    }

    /**
     * The id is a String here, not an int, and is forwarded unchanged.
     */
    public Observable<BaseEntity<List<TrackEntity>>> getTracks(String answercardId) {
        return api.listTraces(answercardId);
    }

    public Observable<BaseEntity<DiscussEntity>> getDiscuss(Map<String, String> params) {
        return api.getDiscussDetail(params);
    }

    public Observable<BaseEntity<String>> submitAnswer(Map<String, Object> params) {
        return api.addUserCourse(params);
    }

    public Observable<BaseEntity<String>> updateCourseInfo(Map<String, String> params) {
        return api.endExam(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<BaseQuestionBean>>> getQuestionBankPage(Map<String, String> params) {
        return api.listWrongQuestions(params);
    }

    public Observable<BaseEntity<String>> queryStatus(Map<String, Object> params) {
        return api.robSampling(params);
    }

    /**
     * Map forwarded as given. Encoding is decided by the ClassroomApi declaration.
     */
    public Observable<BaseEntity<String>> saveProgress(@Body Map<String, Object> params) {
        return api.submitSchoolWork(params);
    }

    public Observable<BaseEntity<QuestionParseEntity>> getQuestionParse(Map<String, String> params) {
        return api.parseExamQuestion(params);
    }

    public Observable<BaseEntity<CuoTiBenEntity>> getWrongBook(Map<String, Object> params) {
        return api.getWrongOverview(params);
    }

    public Observable<BaseEntity<String>> removeFavorite(Map<String, Object> params) {
        return api.getSamplingWaiver(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<AllMessageEntity>>> getAllMessages(Map<String, Object> params) {
        return api.listMessages(params);
    }

    public Observable<BaseEntity<ScoreParseEntity>> getExamCommitSupport(Map<String, String> params) {
        return api.parseExamScore(params);
    }

    public Observable<BaseEntity<List<GuideEntity>>> getGuides(Map<String, Object> params) {
        return api.listGuides(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CollegeInfoEntity>>> getCollegeInfo(Map<String, String> params) {
        return api.listSchoolDepts(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HistoryAppVersionEntity>>> getAppVersionHistory(Map<String, Object> params) {
        return api.listAppVersions(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ScoreProbEntity>>> getScoreProbs(Map<String, String> params) {
        return api.listExamScoreProbs(params);
    }

    public Observable<BaseEntity<String>> applyForLeave(Map<String, Object> params) {
        return api.passGuide(params);
    }

    public Observable<BaseEntity<SchoolInfoEntity>> getSchoolInfo() {
        return api.getSchoolDetail();
    }

    public Observable<BaseEntity<String>> sendMessage(Map<String, Object> params) {
        return api.addAssistant(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<FeedBackListEntity>>> getFeedbackPage(@Body Map<String, Object> params) {
        return api.listFeedbacks(params);
    }

    /**
     * Same signature and return type as getDrawResults; only the api call differs.
     */
    public Observable<BaseEntity<List<ChouRenEntity>>> getDrawCandidates(int id, String code) {
        return api.getSamplingDetail(id, code);
    }

    public Observable<BaseEntity<String>> toggleSetting(Map<String, Object> params) {
        return api.deleteSchoolWork(params);
    }

    public Observable<BaseEntity<List<HelperTeacherListEntity>>> getHelperTeachers(Map<String, Object> params) {
        return api.listAssistants(params);
    }

    public Observable<BaseEntity<String>> uploadFormFiles(Map<String, RequestBody> params, List<RequestBody> list) {
        return api.talkFeedback(params, list);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> getReplyPage(Map<String, Object> params) {
        return api.listChildReplies(params);
    }

    public Observable<BaseEntity<Integer>> getCommentCount(Map<String, Object> params) {
        return api.scoreSampling(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HelperTeacherOperateRecordEntity>>> getHelperOperateRecords(Map<String, Object> params) {
        return api.getAssistantOperations(params);
    }

    public Observable<BaseEntity<Integer>> getFlagCount(Map<String, Object> params) {
        return api.downloadAttachment(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<HomeWorkListEntity>>> getHomeworkList(Map<String, Object> params) {
        return api.listSchoolWorks(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> getCoursePage(Map<String, Object> params) {
        return api.listCourses(params);
    }

    public Observable<BaseEntity<String>> refreshToken(Map<String, Object> params) {
        return api.updateAssistantPower(params);
    }

    public Observable<BaseEntity<String>> checkUpdate(String examName) {
        return api.getForgetCredentials(examName);
    }

    public Observable<BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>> getAnswerReplies(Map<String, Object> params) {
        return api.listQuizReplies(params);
    }

    public Observable<BaseEntity<List<SecondSpecialEntity>>> getSecondSpecials(Map<String, Object> params) {
        return api.listMajors(params);
    }

    public Observable<BaseEntity<String>> deleteNote(Map<String, Object> params) {
        return api.removeAssistant(params);
    }

    public Observable<BaseEntity<FragCourseDataEntity>> getFragCourseData(Map<String, String> params) {
        return api.getCommonData(params);
    }

    public Observable<BaseEntity<String>> changePhone(Map<String, Object> params) {
        return api.markNoticeRead(params);
    }

    public Observable<BaseEntity<Integer>> getUnreadTotal(int courseId) {
        return api.scanCourse(courseId);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> getCourseList(Map<String, Object> params) {
        return api.getAssistantTasks(params);
    }

    /**
     * Three separate inputs: form fields as RequestBody values, images as prebuilt parts, and
     * audios as plain strings rather than parts. All three are forwarded in this order.
     */
    public Observable<BaseEntity<String>> uploadWithNames(Map<String, RequestBody> params, List<MultipartBody.Part> images, List<String> audios) {
        return api.saveNote(params, images, audios);
    }

    public Observable<BaseEntity<Integer>> getProgressCount(Map<String, Object> params) {
        return api.addSamplingRob(params);
    }

    /**
     * The AssessAnswerParams object goes to the api as an object, so its encoding is left to the
     * api declaration. Contrast with submitAssessAnswers, which sends a Gson string.
     */
    public Observable<BaseEntity<String>> submitAssessment(AssessAnswerParams assessAnswerParams) {
        return api.sendAnswerCard(assessAnswerParams);
    }

    public Observable<BaseEntity<BaseSecondEntity<AccessoryListEntity>>> getAccessories(Map<String, Object> params) {
        return api.listAttachments(params);
    }

    public Observable<BaseEntity<String>> closeSession(Map<String, Object> params) {
        return api.createQuiz(params);
    }

    public Observable<BaseEntity<Integer>> getScoreTotal(Map<String, Object> params) {
        return api.publishHomework(params);
    }

    public Observable<BaseEntity<Integer>> getCountByTopic(Map<String, Object> params) {
        return api.releaseSign(params);
    }

    public Observable<BaseEntity<BannerAllEntity>> getBanners(Map<String, Object> params) {
        return api.listBanners(params);
    }

    public Observable<BaseEntity<List<AnswerCardRecordEntity>>> getAnswerCardRecords(Map<String, String> params) {
        return api.listAnswerCardHistory(params);
    }

    public Observable<BaseEntity<Integer>> getMissingCount(Map<String, Object> params) {
        return api.publishDiscuss(params);
    }

    /**
     * Twin of getSignEnd; signId comes first in both.
     */
    public Observable<BaseEntity<SignEndEntity>> getSignEndByCode(int signId, String code) {
        return api.endSign(signId, code);
    }

    public Observable<BaseEntity<String>> setNotifyFlag(Map<String, Object> params) {
        return api.changeMobileBind(params);
    }

    public Observable<BaseEntity<AnswerCardEntity>> getAnswerCard(Map<String, Object> params) {
        return api.getAnswerCardDetail(params);
    }

    public Observable<BaseEntity<String>> updateRemark(Map<String, Object> params) {
        return api.saveSchoolWork(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<StudentSignInEntity>>> getSignInRecords(Map<String, Object> params) {
        return api.listSignIns(params);
    }

    /**
     * account comes first and email second, exactly as the api expects; the values are not checked
     * here.
     */
    public Observable<BaseEntity<String>> verifyCode(String account, String email) {
        return api.bindMobile(account, email);
    }

    /**
     * Twin of getDrawCandidates; samplingId comes first.
     */
    public Observable<BaseEntity<List<ChouRenEntity>>> getDrawResults(int samplingId, String code) {
        return api.getSamplingDetailByPath(samplingId, code);
    }

    public Observable<BaseEntity<String>> queryResult(Map<String, Object> params) {
        return api.publishNotice(params);
    }

    public Observable<BaseEntity<StudyPlanEntity>> getCurrentStudyPlan() {
        return api.getStudyPlan();
    }

    public Observable<BaseEntity<String>> checkAccount(Map<String, Object> params) {
        return api.markRedPointRead(params);
    }

    public Observable<BaseEntity<List<CatalogueEntiy>>> getCatalogues(Map<String, Object> params) {
        return api.getOrgCatalogue(params);
    }

    public Observable<BaseEntity<String>> getSessionId() {
        return api.checkMobileBind();
    }

    public Observable<BaseEntity<List<StutyPlanQuestionEntity>>> getStudyPlanQuestions(Map<String, Object> params) {
        return api.getStudyPlanDetail(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChouRenEntity>>> getDrawRecords(Map<String, Object> params) {
        return api.listCandidateAssistants(params);
    }

    /**
     * flag first and accoutName second. Swapping them here would swap them in the request.
     */
    public Observable<BaseEntity<String>> logIn(String flag, String accoutName) {
        return api.sendSmsCode(flag, accoutName);
    }

    public Observable<BaseEntity<BlockChainEntity>> getBlockChainDetail(Map<String, String> params) {
        return api.queryLearningRecord(params);
    }

    public Observable<BaseEntity<List<BaseQuestionBean>>> getBaseQuestionList(Map<String, Object> params) {
        return api.listAdvertisements(params);
    }

    public Observable<BaseEntity<String>> fetchStatus(Map<String, Object> params) {
        return api.checkAnswerCardFinish(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<CollectListEntity>>> getCollectList(Map<String, String> params) {
        return api.listCollects(params);
    }

    public Observable<BaseEntity<String>> requestSync(Map<String, String> params) {
        return api.queryPaymentLog(params);
    }

    public Observable<BaseEntity<StudyTimeEntity>> getStudyTime() {
        return api.listLearnTimes();
    }

    public Observable<BaseEntity<CataLogScanEntity>> getCatalogScan(Map<String, Object> params) {
        return api.scanCatalog(params);
    }

    public Observable<BaseEntity<List<CourseEntiy>>> getCourses(Map<String, String> params) {
        return api.listAllCourses(params);
    }

    /**
     * Takes no input and always sends the fixed literal ANDROID, so callers cannot choose a
     * different platform value through this method.
     */
    public Observable<BaseEntity<String>> getAndroidAppKey() {
        return api.logout("ANDROID");
    }

    public Observable<BaseEntity<StudyTimeDetailEntity>> getStudyTimeDetail(Map<String, Object> params) {
        return api.getLearnTimeDetail(params);
    }

    /**
     * account first and field second, forwarded unchanged.
     */
    public Observable<BaseEntity<String>> updateProfileField(String account, String field) {
        return api.checkSmsCode(account, field);
    }

    public Observable<BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>> getCourseDiscussions(Map<String, Object> params) {
        return api.listDiscussRecords(params);
    }

    public Observable<BaseEntity<CourseSettingEntity>> getCourseSetting(Map<String, Object> params) {
        return api.getMenuConfig(params);
    }

    /**
     * The PracticeCommitEntity is passed whole; encoding is up to the api declaration.
     */
    public Observable<BaseEntity<String>> commitPractice(PracticeCommitEntity entity) {
        return api.commitHomework(entity);
    }

    public Observable<BaseEntity<Integer>> getNewMessageCount() {
        return api.hasCredentials();
    }

    public Observable<BaseEntity<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>> getCallRollHistory(Map<String, Object> params) {
        return api.listTeacherSigns(params);
    }

    public Observable<BaseEntity<String>> getNoticeStatus(Map<String, String> params) {
        return api.mergeAccount(params);
    }

    public Observable<BaseEntity<CorrectWorkEntity>> getCorrectWork(Map<String, Object> params) {
        return api.getStudentSubmitDetail(params);
    }

    public Observable<BaseEntity<String>> getLastSyncTime() {
        return api.checkLogin();
    }

    public Observable<BaseEntity<CustomStudyPlanHttpEntity>> getCustomStudyPlan() {
        return api.getStudyPlanOptions();
    }

    public Observable<BaseEntity<MyTaskEntity>> getMyTasks(Map<String, Object> params) {
        return api.getMyTasks(params);
    }

    /**
     * The map is forwarded as is. The element values are Objects, so how each becomes text is
     * decided by the api layer.
     */
    public Observable<BaseEntity<StudentCommitScoreSecondEntity>> getStudentCommitScores(@QueryMap Map<String, Object> params) {
        return api.listSubmittedStudents(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<ChouRenHistoryEntity>>> getDrawHistory(Map<String, Object> params) {
        return api.listCandidateAssistantsHistory(params);
    }

    public Observable<BaseEntity<String>> getCourseMessages(int recordId, String courseRole) {
        return api.deleteDiscussRecord(recordId, courseRole);
    }

    public Observable<BaseEntity<Integer>> getAnswerCount(Map<String, Object> params) {
        return api.createExam(params);
    }

    /**
     * The int comes first and the String second, exactly as in the api call. Despite the parameter
     * names, the order must match the api signature.
     */
    public Observable<BaseEntity<EmptyDataEntiy>> getEmptyById(int examName, String discussId) {
        return api.likeDiscuss(examName, discussId);
    }

    public Observable<BaseEntity<String>> sendReminder(Map<String, Object> params) {
        return api.removeQuiz(params);
    }

    public Observable<BaseEntity<NotMessageEntity>> getUnreadNotices(Map<String, Object> params) {
        return api.readMessage(params);
    }

    public Observable<BaseEntity<Integer>> getVoteCount(Map<String, String> params) {
        return api.joinClass(params);
    }

    public Observable<BaseEntity<List<ClassEntity>>> getClasses(Map<String, String> params) {
        return api.listExamClasses(params);
    }

    public Observable<BaseEntity<List<InnerNoticeEntity>>> getInnerNotices() {
        return api.listOfflineMessages();
    }

    public Observable<BaseEntity<ReplyFeedbackEntity>> getReplyFeedback(Map<String, Object> params) {
        return api.listFeedbackTalks(params);
    }

    public Observable<BaseEntity<Boolean>> isReady() {
        return api.checkClassIn();
    }

    public Observable<BaseEntity<ExamCommitSupportEntity>> getExamCommitRecord(Map<String, String> params) {
        return api.commitStudentExamRecord(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<NewsInformationEntity>>> getNewsInformation(Map<String, Object> params) {
        return api.listNews(params);
    }

    public Observable<BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>> getTeacherAnswers(Map<String, Object> params) {
        return api.listTeacherHomework(params);
    }
}
