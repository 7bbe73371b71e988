/*
 * Declares the Dagger component that builds objects from NetworkModule, MainModule and
 * ClassViewPagerModule and hands them to the app's activities and fragments; Dagger generates its
 * implementation at compile time. Each void method taking one screen is a members-injection
 * method: given an instance the Android framework already created, it assigns that instance's
 * @Inject fields and calls its @Inject methods, including those declared on superclasses. The
 * component holds no screen state. A screen is only filled when a caller passes it in, so that
 * call must come before any injected field is read. The whole graph is checked at build time.
 */
package app.di;

import com.cn.zenlerix.cloudrefersclassroom.MainActivity;
import com.cn.zenlerix.cloudrefersclassroom.SignActivity;
import com.cn.zenlerix.cloudrefersclassroom.di.module.ClassViewPagerModule;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModule;
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule;
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.WelcomeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AccessoryDownLoadActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ActivityActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AddTeacherActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AddTeacherNodeOneFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AllNotifyMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AnswerCardDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AnswerListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AssessActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AssistantTaskFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ClassRoomFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ClassRoomListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CollectDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CollectListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CorrectDetailDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseAllNoteActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CuoTiBenListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.DiscussListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ExerciseLookActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HelperTeacherListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HelperTeacherOperateRecordActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.InformActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.InformDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.IssueHomeWorkActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.IssueNotifyActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ItemAnalyzeFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyNoteActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyQuestionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyQuestionFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyQuizFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyReplyAndQuestionActvity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyStudyFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyTaskFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.NoteDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.NoteFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.PracticeConditionFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.PracticePaperDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.PracticeRecordListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.PracticeitemListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionsFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ReplyActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SignRecordActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SimilarityQuestionTypeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SketchMapActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SpecialPracticeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SpecialPracticeSelectActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentAfterClassActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentAfterClassLookAnswerActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentAfterClassWorkActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentAllAssessListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentHomeWorkActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentHomeWorkDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentHomeWorkFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentInformActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentInformDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentPracticeDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudyCourseManaagementActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.T_ExercisesActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherAnswerListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherCorrectResultActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherCorrectWorkActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkDetailFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherInClassRecordResultOneActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherInClassRecordResultTwoActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherPracticeRecordListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.UnAnsweredActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.WrongBookActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFilePicActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.ChoicePersonActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailAnswerFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailCatalogueFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailDataFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailSecretFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseMoreActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseOrderActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseOrderDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseSearcherActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.DiscussMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeCourseDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeQuizDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeReplyDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.LikeMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NewInformationMoreActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NewsInformationListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NotifyMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.OrderPayResultActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.QuestionMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SourcesLookActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SpecialtyClassifyActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SystemMessageActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.TrainingNotificationActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountNewActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AgreementReadActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RegisterOneFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RegisterTwoFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RetrievePasswordActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RetrievePasswordOneFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RetrievePasswordThreeFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.login.RetrievePasswordTwoFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.MoreCollegeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolAllCourseListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolSpecialtyCourseListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ClassListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ClassManagementActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CodePwdSettingFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CodePwdUploadFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanFiveFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanOneFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanThreeFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanTwoFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanfourFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.FeedbackDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.FeedbackListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.HelpActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.HistoryAppVersionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.NotificationListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.OldPwdUploadFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PlanPracticeListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PlanQuestionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.SettingActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.SettingUserInfoActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.SocietyFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyContentActvity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyPlanListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyTimeActivty;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyTimeDetailActivty;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyTrackActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.StudyitemListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.UpDateMobileActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.UpDateMobileFragmentOne;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.UpDateMobileFragmentTwo;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.UpdatePwdActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.UploadPwdActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.WeeklyReportActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.AllSignRecordListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.AssessEndActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.AssessMiddleActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ChoiceClassActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.CreateTopicActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.IssueAssessActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.IssueDiscussActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ItemSetsFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.KnowledgeChoiceActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.PracticeAnalyzeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ReplyDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiJuanDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiJuanFenXiActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiJuanFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiJuanYuLanActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiTiDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.SignRecordListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherAllListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherAssessDetailFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherAssessListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherCallTheRollActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherChouRenAndJiLuActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDiscussDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDiscussItemActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDiscussListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDrawActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDrawHistoryActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherItemListActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherResultActvity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherResultDrawActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherSearchSignStudentActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherSignInActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherTopicDetailActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherTopicListFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TopicChoiceActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TopicReplyDetailActivity;

import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseSeacherActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherChouRenResultActivity;

import dagger.Component;

/**
 * The generated class implementing this interface is named DaggerAppComponent and comes with a
 * builder that can take instances of the three listed modules. The component carries no scope
 * annotation. Values from unscoped bindings are therefore built anew for each injection call, so
 * two screens injected through it do not share those objects.
 */
@Component(modules = {NetworkModule.class, MainModule.class, ClassViewPagerModule.class})
public interface AppComponent {

    // Dagger decides what to inject from the parameter's declared type, not from the method name.
    // The retrieve-password flow's three numbered fragments and its host activity each have their
    // own method here, so each piece must be injected with its own call.
    void injectRetrievePasswordTwoFragment(RetrievePasswordTwoFragment retrievePasswordTwoFragment);

    // Injecting a host activity never reaches the fragments it holds, because members injection
    // touches only the object passed in. This fragment's @Inject fields stay null until this
    // method is called with it.
    void injectCodePwdUploadFragment(CodePwdUploadFragment codePwdUploadFragment);

    // The custom-study-plan flow has five numbered fragments and a host activity, each listed
    // separately. A new step class added without a method here would still build, but its @Inject
    // fields would never be set, since nothing else in this component reaches them.
    void injectCustomStudyPlanTwoFragment(CustomStudyPlanTwoFragment customStudyPlanTwoFragment);

    // When the passed type declares @Inject members, the generated code writes them straight onto
    // the instance. Passing null therefore ends in a NullPointerException rather than a silent
    // no-op.
    void injectAllNotifyMessageActivity(AllNotifyMessageActivity allNotifyMessageActivity);

    // Student and teacher homework screens are separate types with separate methods. Each method
    // accepts exactly one concrete type, so handing it a different screen class does not compile.
    void injectStudentHomeWorkFragment(StudentHomeWorkFragment studentHomeWorkFragment);

    void injectShiJuanYuLanActivity(ShiJuanYuLanActivity shiJuanYuLanActivity);

    void injectExerciseLookActivity(ExerciseLookActivity exerciseLookActivity);

    void injectStudentHomeWorkActivity(StudentHomeWorkActivity studentHomeWorkActivity);

    void injectSchoolSpecialtyCourseListActivity(SchoolSpecialtyCourseListActivity schoolSpecialtyCourseListActivity);

    // Each call runs synchronously on the caller's thread. Any work done by the modules' provider
    // methods to build this screen's dependencies happens inside the call, before it returns.
    void injectTeacherCorrectWorkActivity(TeacherCorrectWorkActivity teacherCorrectWorkActivity);

    void injectRetrievePasswordThreeFragment(RetrievePasswordThreeFragment retrievePasswordThreeFragment);

    // The update-mobile flow is injected in three pieces: its host activity and fragments One and
    // Two. Each piece needs its own call even when they are on screen together.
    void injectUpDateMobileFragmentOne(UpDateMobileFragmentOne upDateMobileFragmentOne);

    // The order of methods in this interface has no effect on the generated code or on when
    // screens are injected; the callers decide that.
    void injectCourseMoreActivity(CourseMoreActivity courseMoreActivity);

    void injectAnswerCardDetailActivity(AnswerCardDetailActivity answerCardDetailActivity);

    // If a module provider throws while this call runs, the exception propagates out of this
    // method. The screen may then be left with some injected fields already assigned and others
    // still unset.
    void injectWeeklyReportActivity(WeeklyReportActivity weeklyReportActivity);

    // A field declared as Lazy<T> receives a wrapper whose value is built on its first get(),
    // after this call has returned. A Provider<T> field yields a new value on each get() for
    // unscoped bindings.
    void injectTeacherItemListActivity(TeacherItemListActivity teacherItemListActivity);

    void injectTeacherInClassRecordResultTwoActivity(TeacherInClassRecordResultTwoActivity teacherInClassRecordResultTwoActivity);

    void injectStudentHomeWorkDetailActivity(StudentHomeWorkDetailActivity studentHomeWorkDetailActivity);

    void injectQuestionDetailActivity(QuestionDetailActivity questionDetailActivity);

    void injectSpecialPracticeSelectActivity(SpecialPracticeSelectActivity specialPracticeSelectActivity);

    // If a @Provides method in the three modules returns null and is not marked @Nullable, Dagger
    // throws a NullPointerException during this call instead of assigning null.
    void injectAssistantTaskFragment(AssistantTaskFragment assistantTaskFragment);

    void injectHelperTeacherListActivity(HelperTeacherListActivity helperTeacherListActivity);

    void injectStudentAllAssessListFragment(StudentAllAssessListFragment studentAllAssessListFragment);

    void injectSocietyFragment(SocietyFragment societyFragment);

    // Within one call, the @Inject members of superclasses are injected before those of the
    // subclass, and within each class, fields come before @Inject methods. A base class that reads
    // its injected fields inside an @Inject method can rely on that order.
    void injectMainActivity(MainActivity mainActivity);

    // This type is distinct from CourseSeacherActivity, whose method sits near the end of this
    // interface; the two spellings are separate imported classes. Renaming or removing either
    // class means deleting its matching method here, or the build fails.
    void injectCourseSearcherActivity(CourseSearcherActivity courseSearcherActivity);

    void injectSignRecordListFragment(SignRecordListFragment signRecordListFragment);

    void injectUpDateMobileFragmentTwo(UpDateMobileFragmentTwo upDateMobileFragmentTwo);

    void injectSimilarityQuestionTypeActivity(SimilarityQuestionTypeActivity similarityQuestionTypeActivity);

    // Build-time checks cover every @Inject member of this type and its superclasses. A field
    // whose type has neither a binding in the three modules nor an @Inject constructor stops the
    // build with a missing-binding error.
    void injectAssessActivity(AssessActivity assessActivity);

    // Calling this again for the same instance reassigns every injected field. For unscoped
    // bindings, that means new objects replace the ones the fragment already held.
    void injectHomeFragment(HomeFragment homeFragment);

    void injectCorrectDetailDetailActivity(CorrectDetailDetailActivity correctDetailDetailActivity);

    void injectCollectDetailActivity(CollectDetailActivity collectDetailActivity);

    void injectTeacherTopicListFragment(TeacherTopicListFragment teacherTopicListFragment);

    void injectStudyTrackActivity(StudyTrackActivity studyTrackActivity);

    void injectTrainingNotificationActivity(TrainingNotificationActivity trainingNotificationActivity);

    void injectTeacherAssessDetailFragment(TeacherAssessDetailFragment teacherAssessDetailFragment);

    // Registration is split into fragments One and Two from the login package, each with its own
    // method. Which one runs first is decided by the screens, not by this component.
    void injectRegisterTwoFragment(RegisterTwoFragment registerTwoFragment);

    void injectAccessoryDownLoadActivity(AccessoryDownLoadActivity accessoryDownLoadActivity);

    // Injection is keyed to the declared type. Passing a subclass of LoginActivity through this
    // method fills only the members that LoginActivity and its superclasses declare, and leaves
    // fields added by the subclass null.
    void injectLoginActivity(LoginActivity loginActivity);

    void injectSpecialPracticeActivity(SpecialPracticeActivity specialPracticeActivity);

    // A qualified field, such as one annotated @Named, only matches a module binding that carries
    // the same qualifier. An unqualified binding of the same type does not satisfy it.
    void injectItemSetsFragment(ItemSetsFragment itemSetsFragment);

    void injectSketchMapActivity(SketchMapActivity sketchMapActivity);

    void injectAllSignRecordListFragment(AllSignRecordListFragment allSignRecordListFragment);

    void injectTeacherHomeWorkFragment(TeacherHomeWorkFragment teacherHomeWorkFragment);

    void injectTeacherChouRenAndJiLuActivity(TeacherChouRenAndJiLuActivity teacherChouRenAndJiLuActivity);

    void injectClassRoomFragment(ClassRoomFragment classRoomFragment);

    // Dagger does not require these methods to have distinct names. Overloading a single inject
    // name would work as well, since each method is resolved by the type of its one parameter.
    void injectTeacherAllListFragment(TeacherAllListFragment teacherAllListFragment);

    void injectStudyPlanListActivity(StudyPlanListActivity studyPlanListActivity);

    void injectTeacherHomeWorkActivity(TeacherHomeWorkActivity teacherHomeWorkActivity);

    void injectTopicReplyDetailActivity(TopicReplyDetailActivity topicReplyDetailActivity);

    void injectCourseOrderDetailActivity(CourseOrderDetailActivity courseOrderDetailActivity);

    void injectNewInformationMoreActivity(NewInformationMoreActivity newInformationMoreActivity);

    // Student and teacher practice record lists are separate types, injected by separate methods
    // even if their fields happen to match.
    void injectPracticeRecordListActivity(PracticeRecordListActivity practiceRecordListActivity);

    void injectAgreementReadActivity(AgreementReadActivity agreementReadActivity);

    void injectTeacherDiscussDetailActivity(TeacherDiscussDetailActivity teacherDiscussDetailActivity);

    // A members-injection method may also return its argument instead of void. With void, as here,
    // callers simply keep using the reference they passed in.
    void injectTeacherDiscussListFragment(TeacherDiscussListFragment teacherDiscussListFragment);

    void injectNoteDetailActivity(NoteDetailActivity noteDetailActivity);

    void injectSchoolAllCourseListFragment(SchoolAllCourseListFragment schoolAllCourseListFragment);

    void injectTeacherResultDrawActivity(TeacherResultDrawActivity teacherResultDrawActivity);

    void injectShiJuanDetailActivity(ShiJuanDetailActivity shiJuanDetailActivity);

    void injectOrderPayResultActivity(OrderPayResultActivity orderPayResultActivity);

    void injectActivityActivity(ActivityActivity activityActivity);

    void injectStudentInformActivity(StudentInformActivity studentInformActivity);

    void injectClassManagementActivity(ClassManagementActivity classManagementActivity);

    void injectMyTaskFragment(MyTaskFragment myTaskFragment);

    void injectNotificationListActivity(NotificationListActivity notificationListActivity);

    void injectCreateTopicActivity(CreateTopicActivity createTopicActivity);

    void injectAnswerListActivity(AnswerListActivity answerListActivity);

    void injectSourcesShowActivity(SourcesShowActivity sourcesShowActivity);

    // The lower-case f is part of the class name. Dagger ignores the method name, but callers must
    // spell it exactly as declared.
    void injectCustomStudyPlanfourFragment(CustomStudyPlanfourFragment customStudyPlanfourFragment);

    void injectPracticeAnalyzeActivity(PracticeAnalyzeActivity practiceAnalyzeActivity);

    void injectTeacherInClassRecordResultOneActivity(TeacherInClassRecordResultOneActivity teacherInClassRecordResultOneActivity);

    void injectMyQuestionFragment(MyQuestionFragment myQuestionFragment);

    // The four course-detail fragments (Answer, Catalogue, Data and Secret) are each injected
    // through their own method. None of them is reached through the injection of any course detail
    // activity.
    void injectCourseDetailSecretFragment(CourseDetailSecretFragment courseDetailSecretFragment);

    void injectCodePwdSettingFragment(CodePwdSettingFragment codePwdSettingFragment);

    void injectAssessEndActivity(AssessEndActivity assessEndActivity);

    void injectCourseAllNoteActivity(CourseAllNoteActivity courseAllNoteActivity);

    void injectClassListActivity(ClassListActivity classListActivity);

    void injectRetrievePasswordOneFragment(RetrievePasswordOneFragment retrievePasswordOneFragment);

    void injectShiJuanFenXiActivity(ShiJuanFenXiActivity shiJuanFenXiActivity);

    void injectUpDateMobileActivity(UpDateMobileActivity upDateMobileActivity);

    void injectSignRecordActivity(SignRecordActivity signRecordActivity);

    void injectPracticeConditionFragment(PracticeConditionFragment practiceConditionFragment);

    void injectTeacherDrawHistoryActivity(TeacherDrawHistoryActivity teacherDrawHistoryActivity);

    void injectLikeMessageActivity(LikeMessageActivity likeMessageActivity);

    void injectNewsInformationListFragment(NewsInformationListFragment newsInformationListFragment);

    void injectTeacherAnswerListActivity(TeacherAnswerListActivity teacherAnswerListActivity);

    void injectTeacherHomeWorkDetailActivity(TeacherHomeWorkDetailActivity teacherHomeWorkDetailActivity);

    void injectUpdatePwdActivity(UpdatePwdActivity updatePwdActivity);

    void injectUploadPwdActivity(UploadPwdActivity uploadPwdActivity);

    void injectTopicChoiceActivity(TopicChoiceActivity topicChoiceActivity);

    void injectCollectListActivity(CollectListActivity collectListActivity);

    // Each built component instance has its own graph. If more than one AppComponent is created,
    // nothing declared in this interface makes the instances share objects.
    void injectStudentInformDetailActivity(StudentInformDetailActivity studentInformDetailActivity);

    void injectNotifyMessageActivity(NotifyMessageActivity notifyMessageActivity);

    void injectKnowledgeChoiceActivity(KnowledgeChoiceActivity knowledgeChoiceActivity);

    void injectDiscussionActivity(DiscussionActivity discussionActivity);

    void injectPlanQuestionActivity(PlanQuestionActivity planQuestionActivity);

    void injectDiscussListActivity(DiscussListActivity discussListActivity);

    void injectIssueNotifyActivity(IssueNotifyActivity issueNotifyActivity);

    void injectSignActivity(SignActivity signActivity);

    void injectHistoryAppVersionActivity(HistoryAppVersionActivity historyAppVersionActivity);

    void injectQuestionsFragment(QuestionsFragment questionsFragment);

    void injectMyQuestionActivity(MyQuestionActivity myQuestionActivity);

    void injectMyReplyAndQuestionActvity(MyReplyAndQuestionActvity myReplyAndQuestionActvity);

    // Dagger injects only instance members, never static fields. Any static state in these screens
    // has to be set some other way.
    void injectCourseDetailDataFragment(CourseDetailDataFragment courseDetailDataFragment);

    void injectReplyDetailActivity(ReplyDetailActivity replyDetailActivity);

    void injectStudyTimeDetailActivty(StudyTimeDetailActivty studyTimeDetailActivty);

    void injectMyNoteActivity(MyNoteActivity myNoteActivity);

    void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);

    void injectMoreCollegeActivity(MoreCollegeActivity moreCollegeActivity);

    void injectCustomStudyPlanThreeFragment(CustomStudyPlanThreeFragment customStudyPlanThreeFragment);

    void injectRegisterOneFragment(RegisterOneFragment registerOneFragment);

    void injectCourseDetailCatalogueFragment(CourseDetailCatalogueFragment courseDetailCatalogueFragment);

    // Dagger requires the @Inject fields of this and every other listed screen to be non-private.
    // Its generated injector assigns them directly rather than through reflection.
    void injectZFilePicActivity(ZFilePicActivity zFilePicActivity);

    void injectUnAnsweredActivity(UnAnsweredActivity unAnsweredActivity);

    void injectRetrievePasswordActivity(RetrievePasswordActivity retrievePasswordActivity);

    void injectSourcesLookActivity(SourcesLookActivity sourcesLookActivity);

    void injectTeacherAssessListActivity(TeacherAssessListActivity teacherAssessListActivity);

    void injectAddTeacherActivity(AddTeacherActivity addTeacherActivity);

    void injectHomeReplyDetailActivity(HomeReplyDetailActivity homeReplyDetailActivity);

    void injectNoteFragment(NoteFragment noteFragment);

    void injectTeacherPracticeRecordListActivity(TeacherPracticeRecordListActivity teacherPracticeRecordListActivity);

    // If two of the three modules provide the same type with the same qualifier, the build fails
    // with a duplicate-binding error. Each injected type here must therefore come from exactly one
    // source.
    void injectCourseDetailAnswerFragment(CourseDetailAnswerFragment courseDetailAnswerFragment);

    void injectStudentAfterClassWorkActivity(StudentAfterClassWorkActivity studentAfterClassWorkActivity);

    void injectTeacherResultActvity(TeacherResultActvity teacherResultActvity);

    void injectSchoolCourseListFragment(SchoolCourseListFragment schoolCourseListFragment);

    void injectT_ExercisesActivity(T_ExercisesActivity t_exercisesActivity);

    void injectTeacherDrawActivity(TeacherDrawActivity teacherDrawActivity);

    void injectPracticeitemListActivity(PracticeitemListActivity practiceitemListActivity);

    void injectSchoolCourseDetailActivity(SchoolCourseDetailActivity schoolCourseDetailActivity);

    void injectHomeQuizDetailActivity(HomeQuizDetailActivity homeQuizDetailActivity);

    // For each screen class with @Inject members, Dagger generates a companion injector class, and
    // the generated body of this method delegates to it. That injector is regenerated whenever the
    // screen's injected members change.
    void injectItemAnalyzeFragment(ItemAnalyzeFragment itemAnalyzeFragment);

    void injectClassRoomListActivity(ClassRoomListActivity classRoomListActivity);

    void injectChoicePersonActivity(ChoicePersonActivity choicePersonActivity);

    void injectCustomStudyPlanFiveFragment(CustomStudyPlanFiveFragment customStudyPlanFiveFragment);

    void injectIssueAssessActivity(IssueAssessActivity issueAssessActivity);

    void injectWelcomeActivity(WelcomeActivity welcomeActivity);

    void injectTeacherDiscussItemActivity(TeacherDiscussItemActivity teacherDiscussItemActivity);

    void injectHelpActivity(HelpActivity helpActivity);

    void injectStudyTimeActivty(StudyTimeActivty studyTimeActivty);

    void injectCourseOrderActivity(CourseOrderActivity courseOrderActivity);

    void injectCustomStudyPlanOneFragment(CustomStudyPlanOneFragment customStudyPlanOneFragment);

    void injectMyStudyFragment(MyStudyFragment myStudyFragment);

    void injectMyQuizFragment(MyQuizFragment myQuizFragment);

    void injectShiJuanFragment(ShiJuanFragment shiJuanFragment);

    void injectSettingActivity(SettingActivity settingActivity);

    void injectStudentPracticeDetailActivity(StudentPracticeDetailActivity studentPracticeDetailActivity);

    void injectReplyActivity(ReplyActivity replyActivity);

    void injectTeacherTopicDetailActivity(TeacherTopicDetailActivity teacherTopicDetailActivity);

    void injectQuestionActivity(QuestionActivity questionActivity);

    void injectSettingUserInfoActivity(SettingUserInfoActivity settingUserInfoActivity);

    void injectIssueHomeWorkActivity(IssueHomeWorkActivity issueHomeWorkActivity);

    void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity);

    void injectTeacherHomeWorkDetailFragment(TeacherHomeWorkDetailFragment teacherHomeWorkDetailFragment);

    void injectPlanPracticeListActivity(PlanPracticeListActivity planPracticeListActivity);

    void injectAccountNewActivity(AccountNewActivity accountNewActivity);

    void injectCustomStudyPlanActivity(CustomStudyPlanActivity customStudyPlanActivity);

    // OldPwdUploadFragment, CodePwdUploadFragment and CodePwdSettingFragment are three fragment
    // types, each injected by its own method. A method taking a shared parent class would inject
    // only the parent's members, so it could not replace them.
    void injectOldPwdUploadFragment(OldPwdUploadFragment oldPwdUploadFragment);

    void injectSchoolFragment(SchoolFragment schoolFragment);

    void injectStudyCourseManaagementActivity(StudyCourseManaagementActivity studyCourseManaagementActivity);

    void injectSpecialtyClassifyActivity(SpecialtyClassifyActivity specialtyClassifyActivity);

    void injectCuoTiBenListActivity(CuoTiBenListActivity cuoTiBenListActivity);

    void injectWrongBookActivity(WrongBookActivity wrongBookActivity);

    void injectAssessMiddleActivity(AssessMiddleActivity assessMiddleActivity);

    void injectStudyContentActvity(StudyContentActvity studyContentActvity);

    void injectAddTeacherNodeOneFragment(AddTeacherNodeOneFragment addTeacherNodeOneFragment);

    void injectInformActivity(InformActivity informActivity);

    void injectTeacherSignInActivity(TeacherSignInActivity teacherSignInActivity);

    void injectTeacherCorrectResultActivity(TeacherCorrectResultActivity teacherCorrectResultActivity);

    void injectIssueDiscussActivity(IssueDiscussActivity issueDiscussActivity);

    void injectChoiceClassActivity(ChoiceClassActivity choiceClassActivity);

    void injectShiTiDetailActivity(ShiTiDetailActivity shiTiDetailActivity);

    void injectStudentAfterClassActivity(StudentAfterClassActivity studentAfterClassActivity);

    void injectQuestionMessageActivity(QuestionMessageActivity questionMessageActivity);

    void injectHelperTeacherOperateRecordActivity(HelperTeacherOperateRecordActivity helperTeacherOperateRecordActivity);

    void injectFeedbackDetailActivity(FeedbackDetailActivity feedbackDetailActivity);

    void injectStudentAfterClassLookAnswerActivity(StudentAfterClassLookAnswerActivity studentAfterClassLookAnswerActivity);

    void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity);

    void injectTeacherCallTheRollActivity(TeacherCallTheRollActivity teacherCallTheRollActivity);

    void injectStudyitemListActivity(StudyitemListActivity studyitemListActivity);

    // Every screen type named here sits in a package other than this interface's. Each must stay
    // public for this interface to compile, so making one package-private breaks the build here.
    void injectHomeCourseDetailActivity(HomeCourseDetailActivity homeCourseDetailActivity);

    void injectPracticeActivity(PracticeActivity practiceActivity);

    void injectInformDetailActivity(InformDetailActivity informDetailActivity);

    void injectPracticePaperDetailActivity(PracticePaperDetailActivity practicePaperDetailActivity);

    void injectTeacherSearchSignStudentActivity(TeacherSearchSignStudentActivity teacherSearchSignStudentActivity);

    void injectDiscussMessageActivity(DiscussMessageActivity discussMessageActivity);

    // This type comes from the second import group above. Both spellings of the course searcher
    // exist in ui.home, and each method affects only its own class.
    void injectCourseSeacherActivity(CourseSeacherActivity courseSeacherActivity);

    // Adding a screen means declaring a method like this one and calling it from that screen;
    // Dagger regenerates the implementation on the next build. No module change is needed unless
    // the screen asks for a type that the modules and @Inject constructors cannot yet supply.
    void injectTeacherChouRenResultActivity(TeacherChouRenResultActivity teacherChouRenResultActivity);
}
