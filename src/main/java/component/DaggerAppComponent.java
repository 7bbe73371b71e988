/*
 * Implements AppComponent by wiring the app's activities and fragments to their dependencies,
 * keeping nothing but the three module instances it was built with. A Builder collects AppModule,
 * MainModule and ClassViewPagerModule and fills any that were not supplied with a no-argument
 * instance; the private constructor stores them. Each public inject overload forwards the screen
 * to a private helper. Most helpers give the screen a common object from AppModule and a presenter
 * newly built around a Repository, which is itself assembled on every call. MainActivity and
 * CourseDetailActivity also get pager adapters, and WelcomeActivity gets only the common object.
 */
package component;

import com.cn.zenlerix.cloudrefersclassroom.MainActivity;
import com.cn.zenlerix.cloudrefersclassroom.MainActivityInjector;
import com.cn.zenlerix.cloudrefersclassroom.SignActivity;
import com.cn.zenlerix.cloudrefersclassroom.di.module.AppModule;
import com.cn.zenlerix.cloudrefersclassroom.di.module.AppModuleCommonFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.AppModuleDataSourceFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.AppModuleRepositoryFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.ClassViewPagerModule;
import com.cn.zenlerix.cloudrefersclassroom.di.module.ClassViewPagerModuleAdapterFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.ClassViewPagerModulePagesFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModule;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModuleHomePagerAdapterFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModuleHomePagesFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModuleMainAdapterFactory;
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModuleMainPagesFactory;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccessoryDownLoadPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccountNewPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AnswerCardDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AnswerListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AssessEndPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AssessMiddlePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ChoiceClassPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassManagementPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassRoomPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CollectPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CommonPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailAnswerPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailCataloguePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailDataPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseMorePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseOrderPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseSearcherPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CreateTopicPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CuoTiBenListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CustomStudyPlanFivePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DiscussListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DiscussionPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExerciseLookPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.FeedbackPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HelpPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HelperTeacherPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeCourseDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeQuizDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeReplyDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.InformDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.InformPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueAssessPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueDiscussPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueHomeWorkPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueNotifyPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ItemSetsPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.KnowledgeChoicePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.LoginPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MessagePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyNotePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyQuestionPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyStudyPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyTaskPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NewsInformationPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NoteDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NotePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NotifyMessagePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PasswordPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PlanQuestionPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeAnalyzePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeConditionPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeItemListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticePaperDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeRecordListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionsPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RegisterPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ReplyDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ReplyPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrievePasswordPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SchoolCourseDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SchoolPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SchoolSpecialtyCourseListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SettingPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SettingUserInfoPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ShiJuanDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ShiJuanFenXiPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ShiJuanPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ShiJuanYuLanPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ShiTiDetailPresenter;
import app.classroom.contract.SignPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SignRecordListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SignRecordPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SimilarityQuestionTypePresenter;
import app.classroom.contract.SketchMapPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SocietyPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SourcesShowPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SpecialPracticePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SpecialPracticeSelectPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SpecialtyClassifyPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudentAfterClassPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudentAllAssessListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudentHomeWorkPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudentPracticeDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyContentPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyCourseManagementPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyTimePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyTrackPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAllListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAnswerListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherCallTheRollPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherCorrectResultPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherCorrectWorkPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherDiscussDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherDiscussListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherDrawHistoryPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherDrawPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherHomeWorkPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherResultDrawPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherResultPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherSignInPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherTopicDetailPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherTopicListPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TopicChoicePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.UnAnsweredPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.UpDateMobilePresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.WeeklyReportPresenter;
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.WrongBookPresenter;
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.WelcomeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassViewPagerAdapter;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MainAdapter;
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivityInjector;
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivityInjector;
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragmentInjector;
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
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseDetailActivityInjector;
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
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileQWActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileVideoPlayActivity;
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

import dagger.internal.DaggerGenerated;

import repository.Repository;
import util.Preconditions;

/**
 * Holds no cached dependencies: every repository, presenter, adapter and common object is
 * requested from a factory at the moment a screen is injected. Because the constructor is private,
 * instances come only from create() or builder().build(). Any sharing of objects between screens
 * can therefore only come from the modules' own provide methods.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Source of the common object handed to every injected screen, and of the data source and
   * repository behind every presenter. It is fixed at construction and never replaced afterwards.
   */
  private final AppModule appModule;

  /**
   * Consulted only while MainActivity is injected, for its two page lists and the adapters built
   * on them.
   */
  private final MainModule mainModule;

  /**
   * Consulted only while CourseDetailActivity is injected, for its page list and the adapter that
   * wraps it.
   */
  private final ClassViewPagerModule classViewPagerModule;

  /**
   * Reached only through Builder.build(), which substitutes a default for any null module first,
   * so every field set here holds the module passed in or a no-argument default.
   */
  private DaggerAppComponent(
      AppModule appModule,
      MainModule mainModule,
      ClassViewPagerModule classViewPagerModule) {
    // The assignments do not depend on each other, so their order here has no effect.
    this.appModule = appModule;
    this.classViewPagerModule = classViewPagerModule;
    this.mainModule = mainModule;
  }

  /**
   * Same as builder().build() with no setters called, so all three modules are default-constructed
   * instances. Use builder() instead when a caller must supply its own module object.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a fresh Builder with all module slots null. Nothing is checked until build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step assembly: AppModule first yields a data source, then the repository factory wraps
   * that data source, again through AppModule. No field keeps the result, so every presenter
   * method below triggers this whole chain once. Two presenters share a repository or data source
   * only if AppModule's provide methods return the same object.
   */
  private Repository repository() {
    return AppModuleRepositoryFactory.provide(appModule, AppModuleDataSourceFactory.provide(appModule));
  }

  /**
   * The page list is requested from ClassViewPagerModule first and then passed to the adapter
   * factory. Both are produced on each call, and only injectCourseDetailActivity uses the result.
   */
  private ClassViewPagerAdapter classViewPagerAdapter() {
    return ClassViewPagerModuleAdapterFactory.provide(classViewPagerModule,
        ClassViewPagerModulePagesFactory.provide(classViewPagerModule));
  }

  /**
   * Pairs MainModule's main page list with the main adapter. Only MainActivity's injection calls
   * it.
   */
  private MainAdapter mainAdapter() {
    return MainModuleMainAdapterFactory.provide(mainModule, MainModuleMainPagesFactory.provide(mainModule));
  }

  /**
   * Takes its pages from a different MainModule factory than mainAdapter() does, so the home pager
   * and the main adapter are backed by separately requested page lists.
   */
  private HomePagerAdapter homePagerAdapter() {
    return MainModuleHomePagerAdapterFactory.provide(mainModule, MainModuleHomePagesFactory.provide(mainModule));
  }

  /**
   * Every presenter method from here on follows one shape: a new presenter constructed with the
   * result of repository(). Adding a presenter dependency therefore means changing its constructor
   * call here and in no other place in this class.
   */
  private AccessoryDownLoadPresenter accessoryDownLoadPresenter() {
    return new AccessoryDownLoadPresenter(repository());
  }

  /**
   * Only AccountNewActivity is given this presenter type.
   */
  private AccountNewPresenter accountNewPresenter() {
    return new AccountNewPresenter(repository());
  }

  /**
   * Given to both AnswerCardDetailActivity and CorrectDetailDetailActivity, each injection getting
   * its own instance.
   */
  private AnswerCardDetailPresenter answerCardDetailPresenter() {
    return new AnswerCardDetailPresenter(repository());
  }

  /**
   * Used by AnswerListActivity and TeacherInClassRecordResultOneActivity. The sibling
   * TeacherInClassRecordResultTwoActivity takes CommonPresenter instead.
   */
  private AnswerListPresenter answerListPresenter() {
    return new AnswerListPresenter(repository());
  }

  /**
   * Given only to AssessEndActivity.
   */
  private AssessEndPresenter assessEndPresenter() {
    return new AssessEndPresenter(repository());
  }

  /**
   * Shared as a type by AssessMiddleActivity and TeacherAssessDetailFragment. A fresh instance is
   * made for each of them.
   */
  private AssessMiddlePresenter assessMiddlePresenter() {
    return new AssessMiddlePresenter(repository());
  }

  /**
   * Given only to StudentAllAssessListFragment.
   */
  private StudentAllAssessListPresenter studentAllAssessListPresenter() {
    return new StudentAllAssessListPresenter(repository());
  }

  /**
   * The most widely handed-out presenter here: MainActivity, the three ZFile viewers, several
   * teacher list screens, the password and mobile host activities and four of the five study-plan
   * step fragments all receive it. Each receives its own instance, so no state is shared among
   * them through this class.
   */
  private CommonPresenter commonPresenter() {
    return new CommonPresenter(repository());
  }

  /**
   * Given only to ChoiceClassActivity.
   */
  private ChoiceClassPresenter choiceClassPresenter() {
    return new ChoiceClassPresenter(repository());
  }

  /**
   * Used by ClassListActivity and ClassManagementActivity.
   */
  private ClassManagementPresenter classManagementPresenter() {
    return new ClassManagementPresenter(repository());
  }

  /**
   * Used by ClassRoomFragment and ClassRoomListActivity.
   */
  private ClassRoomPresenter classRoomPresenter() {
    return new ClassRoomPresenter(repository());
  }

  /**
   * Used by CollectDetailActivity and CollectListActivity. The list and its detail screen each get
   * separate presenter objects.
   */
  private CollectPresenter collectPresenter() {
    return new CollectPresenter(repository());
  }

  /**
   * Backs CourseDetailAnswerFragment, one of the course-detail tabs that is injected separately
   * from its host activity.
   */
  private CourseDetailAnswerPresenter courseDetailAnswerPresenter() {
    return new CourseDetailAnswerPresenter(repository());
  }

  /**
   * Backs CourseDetailCatalogueFragment only.
   */
  private CourseDetailCataloguePresenter courseDetailCataloguePresenter() {
    return new CourseDetailCataloguePresenter(repository());
  }

  /**
   * Backs CourseDetailDataFragment only.
   */
  private CourseDetailDataPresenter courseDetailDataPresenter() {
    return new CourseDetailDataPresenter(repository());
  }

  /**
   * Given to CourseDetailActivity itself. Its tab fragments receive their own presenter types, not
   * this one.
   */
  private CourseDetailPresenter courseDetailPresenter() {
    return new CourseDetailPresenter(repository());
  }

  /**
   * Given only to DiscussListActivity.
   */
  private DiscussListPresenter discussListPresenter() {
    return new DiscussListPresenter(repository());
  }

  /**
   * Shared as a type by CourseMoreActivity, SchoolAllCourseListFragment and
   * SchoolCourseListFragment.
   */
  private CourseMorePresenter courseMorePresenter() {
    return new CourseMorePresenter(repository());
  }

  /**
   * Shared as a type by CourseOrderActivity, CourseOrderDetailActivity and OrderPayResultActivity.
   * Because each gets a new instance, order data kept inside a presenter does not carry from one
   * of these screens to the next through this class.
   */
  private CourseOrderPresenter courseOrderPresenter() {
    return new CourseOrderPresenter(repository());
  }

  /**
   * Given only to CourseSearcherActivity.
   */
  private CourseSearcherPresenter courseSearcherPresenter() {
    return new CourseSearcherPresenter(repository());
  }

  /**
   * Given only to CreateTopicActivity.
   */
  private CreateTopicPresenter createTopicPresenter() {
    return new CreateTopicPresenter(repository());
  }

  /**
   * Given to CuoTiBenListActivity. WrongBookActivity uses the separate WrongBookPresenter type
   * below.
   */
  private CuoTiBenListPresenter cuoTiBenListPresenter() {
    return new CuoTiBenListPresenter(repository());
  }

  /**
   * Given only to WrongBookActivity.
   */
  private WrongBookPresenter wrongBookPresenter() {
    return new WrongBookPresenter(repository());
  }

  /**
   * The only study-plan step fragment with a presenter type of its own,
   * CustomStudyPlanFiveFragment. Steps one to four take CommonPresenter, and the host
   * CustomStudyPlanActivity takes StudyPlanPresenter.
   */
  private CustomStudyPlanFivePresenter customStudyPlanFivePresenter() {
    return new CustomStudyPlanFivePresenter(repository());
  }

  /**
   * Given only to DiscussionActivity.
   */
  private DiscussionPresenter discussionPresenter() {
    return new DiscussionPresenter(repository());
  }

  /**
   * Given only to TeacherResultDrawActivity. TeacherDrawActivity and TeacherDrawHistoryActivity
   * each have their own presenter types.
   */
  private TeacherResultDrawPresenter teacherResultDrawPresenter() {
    return new TeacherResultDrawPresenter(repository());
  }

  /**
   * Given only to ExerciseLookActivity.
   */
  private ExerciseLookPresenter exerciseLookPresenter() {
    return new ExerciseLookPresenter(repository());
  }

  /**
   * Shared as a type by FeedbackDetailActivity and FeedbackListActivity.
   */
  private FeedbackPresenter feedbackPresenter() {
    return new FeedbackPresenter(repository());
  }

  /**
   * Given only to HelpActivity.
   */
  private HelpPresenter helpPresenter() {
    return new HelpPresenter(repository());
  }

  /**
   * Shared as a type by AddTeacherActivity, AddTeacherNodeOneFragment, HelperTeacherListActivity
   * and HelperTeacherOperateRecordActivity.
   */
  private HelperTeacherPresenter helperTeacherPresenter() {
    return new HelperTeacherPresenter(repository());
  }

  /**
   * Given only to HomeCourseDetailActivity.
   */
  private HomeCourseDetailPresenter homeCourseDetailPresenter() {
    return new HomeCourseDetailPresenter(repository());
  }

  /**
   * Given only to HomeFragment.
   */
  private HomePresenter homePresenter() {
    return new HomePresenter(repository());
  }

  /**
   * Given only to HomeQuizDetailActivity.
   */
  private HomeQuizDetailPresenter homeQuizDetailPresenter() {
    return new HomeQuizDetailPresenter(repository());
  }

  /**
   * Given only to HomeReplyDetailActivity.
   */
  private HomeReplyDetailPresenter homeReplyDetailPresenter() {
    return new HomeReplyDetailPresenter(repository());
  }

  /**
   * Used by StudentHomeWorkDetailActivity and StudentHomeWorkFragment. StudentHomeWorkActivity
   * itself takes CommonPresenter.
   */
  private StudentHomeWorkPresenter studentHomeWorkPresenter() {
    return new StudentHomeWorkPresenter(repository());
  }

  /**
   * Shared as a type by InformDetailActivity and StudentInformDetailActivity.
   */
  private InformDetailPresenter informDetailPresenter() {
    return new InformDetailPresenter(repository());
  }

  /**
   * Shared as a type by InformActivity and StudentInformActivity.
   */
  private InformPresenter informPresenter() {
    return new InformPresenter(repository());
  }

  /**
   * Given only to IssueAssessActivity.
   */
  private IssueAssessPresenter issueAssessPresenter() {
    return new IssueAssessPresenter(repository());
  }

  /**
   * Given only to IssueDiscussActivity.
   */
  private IssueDiscussPresenter issueDiscussPresenter() {
    return new IssueDiscussPresenter(repository());
  }

  /**
   * Given only to IssueHomeWorkActivity.
   */
  private IssueHomeWorkPresenter issueHomeWorkPresenter() {
    return new IssueHomeWorkPresenter(repository());
  }

  /**
   * Given only to IssueNotifyActivity.
   */
  private IssueNotifyPresenter issueNotifyPresenter() {
    return new IssueNotifyPresenter(repository());
  }

  /**
   * Given only to KnowledgeChoiceActivity.
   */
  private KnowledgeChoicePresenter knowledgeChoicePresenter() {
    return new KnowledgeChoicePresenter(repository());
  }

  /**
   * Given only to LoginActivity.
   */
  private LoginPresenter loginPresenter() {
    return new LoginPresenter(repository());
  }

  /**
   * Handed to MyNoteActivity and also to MyQuestionActivity in their helpers below.
   */
  private MyNotePresenter myNotePresenter() {
    return new MyNotePresenter(repository());
  }

  /**
   * Shared as a type by MyQuestionFragment and MyQuizFragment.
   */
  private MyQuestionPresenter myQuestionPresenter() {
    return new MyQuestionPresenter(repository());
  }

  /**
   * Used by MyStudyFragment and also by AssistantTaskFragment.
   */
  private MyStudyPresenter myStudyPresenter() {
    return new MyStudyPresenter(repository());
  }

  /**
   * Given only to MyTaskFragment.
   */
  private MyTaskPresenter myTaskPresenter() {
    return new MyTaskPresenter(repository());
  }

  /**
   * Shared as a type by NewInformationMoreActivity and NewsInformationListFragment.
   */
  private NewsInformationPresenter newsInformationPresenter() {
    return new NewsInformationPresenter(repository());
  }

  /**
   * Used by NoteFragment and CourseAllNoteActivity. NoteDetailActivity has its own type below.
   */
  private NotePresenter notePresenter() {
    return new NotePresenter(repository());
  }

  /**
   * Given only to NoteDetailActivity.
   */
  private NoteDetailPresenter noteDetailPresenter() {
    return new NoteDetailPresenter(repository());
  }

  /**
   * Given only to NotifyMessageActivity. The other message screens take MessagePresenter.
   */
  private NotifyMessagePresenter notifyMessagePresenter() {
    return new NotifyMessagePresenter(repository());
  }

  /**
   * Given only to PlanQuestionActivity.
   */
  private PlanQuestionPresenter planQuestionPresenter() {
    return new PlanQuestionPresenter(repository());
  }

  /**
   * Given only to PracticeAnalyzeActivity.
   */
  private PracticeAnalyzePresenter practiceAnalyzePresenter() {
    return new PracticeAnalyzePresenter(repository());
  }

  /**
   * Given only to PracticeConditionFragment.
   */
  private PracticeConditionPresenter practiceConditionPresenter() {
    return new PracticeConditionPresenter(repository());
  }

  /**
   * Given only to PracticePaperDetailActivity.
   */
  private PracticePaperDetailPresenter practicePaperDetailPresenter() {
    return new PracticePaperDetailPresenter(repository());
  }

  /**
   * Given only to PracticeActivity.
   */
  private PracticePresenter practicePresenter() {
    return new PracticePresenter(repository());
  }

  /**
   * Shared as a type by PracticeRecordListActivity and TeacherPracticeRecordListActivity.
   */
  private PracticeRecordListPresenter practiceRecordListPresenter() {
    return new PracticeRecordListPresenter(repository());
  }

  /**
   * Given to PracticeitemListActivity, whose class name differs in case from this presenter's.
   */
  private PracticeItemListPresenter practiceItemListPresenter() {
    return new PracticeItemListPresenter(repository());
  }

  /**
   * Given only to QuestionDetailActivity.
   */
  private QuestionDetailPresenter questionDetailPresenter() {
    return new QuestionDetailPresenter(repository());
  }

  /**
   * Given only to QuestionsFragment.
   */
  private QuestionsPresenter questionsPresenter() {
    return new QuestionsPresenter(repository());
  }

  /**
   * Used by both registration step fragments. Each step gets a separate instance, so data from
   * step one reaches step two only by some path outside this class.
   */
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter(repository());
  }

  /**
   * Shared as a type by ReplyDetailActivity and TopicReplyDetailActivity.
   */
  private ReplyDetailPresenter replyDetailPresenter() {
    return new ReplyDetailPresenter(repository());
  }

  /**
   * Given only to ReplyActivity.
   */
  private ReplyPresenter replyPresenter() {
    return new ReplyPresenter(repository());
  }

  /**
   * Used by the three password-retrieval step fragments, each with its own instance. The host
   * RetrievePasswordActivity takes CommonPresenter.
   */
  private RetrievePasswordPresenter retrievePasswordPresenter() {
    return new RetrievePasswordPresenter(repository());
  }

  /**
   * Given only to SchoolCourseDetailActivity.
   */
  private SchoolCourseDetailPresenter schoolCourseDetailPresenter() {
    return new SchoolCourseDetailPresenter(repository());
  }

  /**
   * Shared as a type by SchoolFragment and MoreCollegeActivity.
   */
  private SchoolPresenter schoolPresenter() {
    return new SchoolPresenter(repository());
  }

  /**
   * Given only to SchoolSpecialtyCourseListActivity.
   */
  private SchoolSpecialtyCourseListPresenter schoolSpecialtyCourseListPresenter() {
    return new SchoolSpecialtyCourseListPresenter(repository());
  }

  /**
   * Shared as a type by SettingActivity and HistoryAppVersionActivity.
   */
  private SettingPresenter settingPresenter() {
    return new SettingPresenter(repository());
  }

  /**
   * Given only to SettingUserInfoActivity.
   */
  private SettingUserInfoPresenter settingUserInfoPresenter() {
    return new SettingUserInfoPresenter(repository());
  }

  /**
   * Given only to ShiJuanDetailActivity.
   */
  private ShiJuanDetailPresenter shiJuanDetailPresenter() {
    return new ShiJuanDetailPresenter(repository());
  }

  /**
   * Used by ShiJuanFenXiActivity and ItemAnalyzeFragment.
   */
  private ShiJuanFenXiPresenter shiJuanFenXiPresenter() {
    return new ShiJuanFenXiPresenter(repository());
  }

  /**
   * Given only to ShiJuanFragment.
   */
  private ShiJuanPresenter shiJuanPresenter() {
    return new ShiJuanPresenter(repository());
  }

  /**
   * Given only to ShiJuanYuLanActivity.
   */
  private ShiJuanYuLanPresenter shiJuanYuLanPresenter() {
    return new ShiJuanYuLanPresenter(repository());
  }

  /**
   * Given only to ShiTiDetailActivity.
   */
  private ShiTiDetailPresenter shiTiDetailPresenter() {
    return new ShiTiDetailPresenter(repository());
  }

  /**
   * Given only to ItemSetsFragment.
   */
  private ItemSetsPresenter itemSetsPresenter() {
    return new ItemSetsPresenter(repository());
  }

  /**
   * One of two presenters imported from app.classroom.contract rather than the mvp.presenter
   * package, yet it is built the same way around a repository. Both SignActivity and
   * NotificationListActivity receive this type.
   */
  private SignPresenter signPresenter() {
    return new SignPresenter(repository());
  }

  /**
   * Shared as a type by SignRecordListFragment and AllSignRecordListFragment.
   */
  private SignRecordListPresenter signRecordListPresenter() {
    return new SignRecordListPresenter(repository());
  }

  /**
   * Given only to SimilarityQuestionTypeActivity.
   */
  private SimilarityQuestionTypePresenter similarityQuestionTypePresenter() {
    return new SimilarityQuestionTypePresenter(repository());
  }

  /**
   * The second presenter from app.classroom.contract, given only to SketchMapActivity.
   */
  private SketchMapPresenter sketchMapPresenter() {
    return new SketchMapPresenter(repository());
  }

  /**
   * Given only to SocietyFragment.
   */
  private SocietyPresenter societyPresenter() {
    return new SocietyPresenter(repository());
  }

  /**
   * Handed to SourcesShowActivity and also to QuestionActivity. SourcesLookActivity takes
   * CommonPresenter instead.
   */
  private SourcesShowPresenter sourcesShowPresenter() {
    return new SourcesShowPresenter(repository());
  }

  /**
   * Given only to SpecialPracticeActivity.
   */
  private SpecialPracticePresenter specialPracticePresenter() {
    return new SpecialPracticePresenter(repository());
  }

  /**
   * Given only to SpecialPracticeSelectActivity.
   */
  private SpecialPracticeSelectPresenter specialPracticeSelectPresenter() {
    return new SpecialPracticeSelectPresenter(repository());
  }

  /**
   * Given only to SpecialtyClassifyActivity.
   */
  private SpecialtyClassifyPresenter specialtyClassifyPresenter() {
    return new SpecialtyClassifyPresenter(repository());
  }

  /**
   * Given only to StudentPracticeDetailActivity.
   */
  private StudentPracticeDetailPresenter studentPracticeDetailPresenter() {
    return new StudentPracticeDetailPresenter(repository());
  }

  /**
   * Given to SignRecordActivity, and distinct from the SignRecordListPresenter used by the two
   * record-list fragments.
   */
  private SignRecordPresenter signRecordPresenter() {
    return new SignRecordPresenter(repository());
  }

  /**
   * Given to StudyCourseManaagementActivity, the screen class whose name is spelled that way.
   */
  private StudyCourseManagementPresenter studyCourseManagementPresenter() {
    return new StudyCourseManagementPresenter(repository());
  }

  /**
   * Shared as a type by CustomStudyPlanActivity and StudyPlanListActivity.
   */
  private StudyPlanPresenter studyPlanPresenter() {
    return new StudyPlanPresenter(repository());
  }

  /**
   * Shared as a type by StudyTimeActivty and StudyTimeDetailActivty.
   */
  private StudyTimePresenter studyTimePresenter() {
    return new StudyTimePresenter(repository());
  }

  /**
   * Given only to StudyTrackActivity.
   */
  private StudyTrackPresenter studyTrackPresenter() {
    return new StudyTrackPresenter(repository());
  }

  /**
   * Taken by six message screens: AllNotifyMessage, DiscussMessage, LikeMessage, QuestionMessage,
   * SystemMessage and TrainingNotification. A constructor change here reaches all of them.
   */
  private MessagePresenter messagePresenter() {
    return new MessagePresenter(repository());
  }

  /**
   * Used by StudentAfterClassActivity, StudentAfterClassLookAnswerActivity and
   * T_ExercisesActivity. StudentAfterClassWorkActivity takes CommonPresenter.
   */
  private StudentAfterClassPresenter studentAfterClassPresenter() {
    return new StudentAfterClassPresenter(repository());
  }

  /**
   * Given only to TeacherAnswerListActivity.
   */
  private TeacherAnswerListPresenter teacherAnswerListPresenter() {
    return new TeacherAnswerListPresenter(repository());
  }

  /**
   * Given only to TeacherAllListFragment.
   */
  private TeacherAllListPresenter teacherAllListPresenter() {
    return new TeacherAllListPresenter(repository());
  }

  /**
   * Given only to TeacherCallTheRollActivity.
   */
  private TeacherCallTheRollPresenter teacherCallTheRollPresenter() {
    return new TeacherCallTheRollPresenter(repository());
  }

  /**
   * Given only to TeacherDrawHistoryActivity.
   */
  private TeacherDrawHistoryPresenter teacherDrawHistoryPresenter() {
    return new TeacherDrawHistoryPresenter(repository());
  }

  /**
   * Given only to TeacherCorrectResultActivity.
   */
  private TeacherCorrectResultPresenter teacherCorrectResultPresenter() {
    return new TeacherCorrectResultPresenter(repository());
  }

  /**
   * Given only to TeacherCorrectWorkActivity.
   */
  private TeacherCorrectWorkPresenter teacherCorrectWorkPresenter() {
    return new TeacherCorrectWorkPresenter(repository());
  }

  /**
   * Given only to TeacherDiscussDetailActivity.
   */
  private TeacherDiscussDetailPresenter teacherDiscussDetailPresenter() {
    return new TeacherDiscussDetailPresenter(repository());
  }

  /**
   * Given only to TeacherDiscussListFragment.
   */
  private TeacherDiscussListPresenter teacherDiscussListPresenter() {
    return new TeacherDiscussListPresenter(repository());
  }

  /**
   * Given only to TeacherDrawActivity.
   */
  private TeacherDrawPresenter teacherDrawPresenter() {
    return new TeacherDrawPresenter(repository());
  }

  /**
   * Given only to TeacherSignInActivity.
   */
  private TeacherSignInPresenter teacherSignInPresenter() {
    return new TeacherSignInPresenter(repository());
  }

  /**
   * Used by TeacherHomeWorkDetailActivity, TeacherHomeWorkDetailFragment and
   * TeacherHomeWorkFragment. TeacherHomeWorkActivity takes CommonPresenter.
   */
  private TeacherHomeWorkPresenter teacherHomeWorkPresenter() {
    return new TeacherHomeWorkPresenter(repository());
  }

  /**
   * Given to TeacherResultActvity, the class spelled that way.
   */
  private TeacherResultPresenter teacherResultPresenter() {
    return new TeacherResultPresenter(repository());
  }

  /**
   * Given only to TeacherTopicDetailActivity.
   */
  private TeacherTopicDetailPresenter teacherTopicDetailPresenter() {
    return new TeacherTopicDetailPresenter(repository());
  }

  /**
   * Given only to TeacherTopicListFragment.
   */
  private TeacherTopicListPresenter teacherTopicListPresenter() {
    return new TeacherTopicListPresenter(repository());
  }

  /**
   * Shared as a type by StudyContentActvity, PlanPracticeListActivity and StudyitemListActivity.
   */
  private StudyContentPresenter studyContentPresenter() {
    return new StudyContentPresenter(repository());
  }

  /**
   * Given only to TopicChoiceActivity.
   */
  private TopicChoicePresenter topicChoicePresenter() {
    return new TopicChoicePresenter(repository());
  }

  /**
   * Given only to UnAnsweredActivity.
   */
  private UnAnsweredPresenter unAnsweredPresenter() {
    return new UnAnsweredPresenter(repository());
  }

  /**
   * Used by the two mobile-update step fragments. The host UpDateMobileActivity takes
   * CommonPresenter.
   */
  private UpDateMobilePresenter upDateMobilePresenter() {
    return new UpDateMobilePresenter(repository());
  }

  /**
   * Shared as a type by CodePwdSettingFragment, CodePwdUploadFragment and OldPwdUploadFragment.
   * UpdatePwdActivity takes CommonPresenter.
   */
  private PasswordPresenter passwordPresenter() {
    return new PasswordPresenter(repository());
  }

  /**
   * Given only to WeeklyReportActivity.
   */
  private WeeklyReportPresenter weeklyReportPresenter() {
    return new WeeklyReportPresenter(repository());
  }

  /**
   * Activity pattern shared by nearly every activity helper below: the common object first through
   * BaseActivityInjector, then a presenter through BaseMvpActivityInjector. The same instance is
   * returned so the public inject overload can stay a single delegating call.
   */
  private AccessoryDownLoadActivity injectAccessoryDownLoadActivity(AccessoryDownLoadActivity instance) {
    // AppModuleCommonFactory.provide runs again on every injection and this class keeps no copy.
    // Whether screens share one common object is therefore decided inside AppModule.
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    // The presenter method builds a new repository and presenter here, so two injections of this
    // activity never share a presenter through this component.
    BaseMvpActivityInjector.injectPresenter(instance, accessoryDownLoadPresenter());
    return instance;
  }

  /**
   * Same two-step wiring as the helper above, with a presenter type no other screen receives.
   */
  private AccountNewActivity injectAccountNewActivity(AccountNewActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, accountNewPresenter());
    return instance;
  }

  /**
   * Takes a new CommonPresenter instead of a screen-specific type.
   */
  private ActivityActivity injectActivityActivity(ActivityActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Shares the presenter type with its fragment AddTeacherNodeOneFragment, but the two are
   * injected separately and get different instances.
   */
  private AddTeacherActivity injectAddTeacherActivity(AddTeacherActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, helperTeacherPresenter());
    return instance;
  }

  /**
   * Fragment pattern: presenter first, then common object, the reverse of the activity order. Both
   * go through BaseMvpFragmentInjector instead of two separate injector classes, and every
   * fragment helper below keeps this order.
   */
  private AddTeacherNodeOneFragment injectAddTeacherNodeOneFragment(AddTeacherNodeOneFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, helperTeacherPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes a new CommonPresenter, as the other screens without a dedicated presenter do.
   */
  private AgreementReadActivity injectAgreementReadActivity(AgreementReadActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens. Each injection builds its own MessagePresenter and
   * repository.
   */
  private AllNotifyMessageActivity injectAllNotifyMessageActivity(AllNotifyMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Wired the same way as SignRecordListFragment, with the same presenter type.
   */
  private AllSignRecordListFragment injectAllSignRecordListFragment(AllSignRecordListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, signRecordListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares the AnswerCardDetailPresenter type with CorrectDetailDetailActivity.
   */
  private AnswerCardDetailActivity injectAnswerCardDetailActivity(AnswerCardDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, answerCardDetailPresenter());
    return instance;
  }

  /**
   * Shares AnswerListPresenter with TeacherInClassRecordResultOneActivity.
   */
  private AnswerListActivity injectAnswerListActivity(AnswerListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, answerListPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter, while AssessEndActivity and AssessMiddleActivity get their own types.
   */
  private AssessActivity injectAssessActivity(AssessActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only AssessEndPresenter in this class.
   */
  private AssessEndActivity injectAssessEndActivity(AssessEndActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, assessEndPresenter());
    return instance;
  }

  /**
   * Shares the AssessMiddlePresenter type with TeacherAssessDetailFragment.
   */
  private AssessMiddleActivity injectAssessMiddleActivity(AssessMiddleActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, assessMiddlePresenter());
    return instance;
  }

  /**
   * Takes MyStudyPresenter, the same type as MyStudyFragment, not MyTaskPresenter.
   */
  private AssistantTaskFragment injectAssistantTaskFragment(AssistantTaskFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, myStudyPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only ChoiceClassPresenter in this class.
   */
  private ChoiceClassActivity injectChoiceClassActivity(ChoiceClassActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, choiceClassPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private ChoicePersonActivity injectChoicePersonActivity(ChoicePersonActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Shares ClassManagementPresenter with ClassManagementActivity.
   */
  private ClassListActivity injectClassListActivity(ClassListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, classManagementPresenter());
    return instance;
  }

  private ClassManagementActivity injectClassManagementActivity(ClassManagementActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, classManagementPresenter());
    return instance;
  }

  /**
   * Shares ClassRoomPresenter with ClassRoomListActivity, each getting its own instance.
   */
  private ClassRoomFragment injectClassRoomFragment(ClassRoomFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, classRoomPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  private ClassRoomListActivity injectClassRoomListActivity(ClassRoomListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, classRoomPresenter());
    return instance;
  }

  /**
   * First of the three password fragments that receive PasswordPresenter.
   */
  private CodePwdSettingFragment injectCodePwdSettingFragment(CodePwdSettingFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, passwordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Second password fragment, wired identically to CodePwdSettingFragment.
   */
  private CodePwdUploadFragment injectCodePwdUploadFragment(CodePwdUploadFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, passwordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares CollectPresenter with CollectListActivity.
   */
  private CollectDetailActivity injectCollectDetailActivity(CollectDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, collectPresenter());
    return instance;
  }

  private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, collectPresenter());
    return instance;
  }

  /**
   * Receives AnswerCardDetailPresenter, as AnswerCardDetailActivity does.
   */
  private CorrectDetailDetailActivity injectCorrectDetailDetailActivity(CorrectDetailDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, answerCardDetailPresenter());
    return instance;
  }

  /**
   * Shares the NotePresenter type with NoteFragment.
   */
  private CourseAllNoteActivity injectCourseAllNoteActivity(CourseAllNoteActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, notePresenter());
    return instance;
  }

  /**
   * One of only two activities that receive more than a common object and a presenter. After both,
   * CourseDetailActivityInjector receives a ClassViewPagerAdapter built from ClassViewPagerModule.
   */
  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseDetailPresenter());
    // The adapter and its page list are assembled anew on each call. A second CourseDetailActivity
    // gets a separate adapter unless ClassViewPagerModule returns shared objects.
    CourseDetailActivityInjector.injectClassViewPagerAdapter(instance, classViewPagerAdapter());
    return instance;
  }

  /**
   * Each course-detail tab fragment (Answer, Catalogue, Data, Secret) is injected on its own with
   * its own presenter, never with the host activity's CourseDetailPresenter instance.
   */
  private CourseDetailAnswerFragment injectCourseDetailAnswerFragment(CourseDetailAnswerFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, courseDetailAnswerPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Catalogue tab, wired in the fragment order with its dedicated presenter.
   */
  private CourseDetailCatalogueFragment injectCourseDetailCatalogueFragment(CourseDetailCatalogueFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, courseDetailCataloguePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Data tab, wired in the fragment order with its dedicated presenter.
   */
  private CourseDetailDataFragment injectCourseDetailDataFragment(CourseDetailDataFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, courseDetailDataPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Secret tab, the only course-detail tab that takes CommonPresenter.
   */
  private CourseDetailSecretFragment injectCourseDetailSecretFragment(CourseDetailSecretFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, commonPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares CourseMorePresenter with the two school course-list fragments.
   */
  private CourseMoreActivity injectCourseMoreActivity(CourseMoreActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseMorePresenter());
    return instance;
  }

  /**
   * First of three screens that take CourseOrderPresenter.
   */
  private CourseOrderActivity injectCourseOrderActivity(CourseOrderActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseOrderPresenter());
    return instance;
  }

  /**
   * Same presenter type as CourseOrderActivity, but a separate instance.
   */
  private CourseOrderDetailActivity injectCourseOrderDetailActivity(CourseOrderDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseOrderPresenter());
    return instance;
  }

  /**
   * Receives the only CourseSearcherPresenter.
   */
  private CourseSearcherActivity injectCourseSearcherActivity(CourseSearcherActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseSearcherPresenter());
    return instance;
  }

  /**
   * Receives the only CreateTopicPresenter.
   */
  private CreateTopicActivity injectCreateTopicActivity(CreateTopicActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, createTopicPresenter());
    return instance;
  }

  /**
   * Receives the only CuoTiBenListPresenter.
   */
  private CuoTiBenListActivity injectCuoTiBenListActivity(CuoTiBenListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, cuoTiBenListPresenter());
    return instance;
  }

  /**
   * Host of the study-plan steps. It gets StudyPlanPresenter, while its step fragments are
   * injected separately with other presenters.
   */
  private CustomStudyPlanActivity injectCustomStudyPlanActivity(CustomStudyPlanActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyPlanPresenter());
    return instance;
  }

  /**
   * Step five gets CustomStudyPlanFivePresenter, unlike steps one to four.
   */
  private CustomStudyPlanFiveFragment injectCustomStudyPlanFiveFragment(CustomStudyPlanFiveFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, customStudyPlanFivePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Step one takes CommonPresenter, as do steps two, three and four.
   */
  private CustomStudyPlanOneFragment injectCustomStudyPlanOneFragment(CustomStudyPlanOneFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, commonPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Step three takes CommonPresenter.
   */
  private CustomStudyPlanThreeFragment injectCustomStudyPlanThreeFragment(CustomStudyPlanThreeFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, commonPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Step two takes CommonPresenter.
   */
  private CustomStudyPlanTwoFragment injectCustomStudyPlanTwoFragment(CustomStudyPlanTwoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, commonPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Step four, whose class is spelled with a lower-case four, takes CommonPresenter.
   */
  private CustomStudyPlanfourFragment injectCustomStudyPlanfourFragment(CustomStudyPlanfourFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, commonPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only DiscussListPresenter.
   */
  private DiscussListActivity injectDiscussListActivity(DiscussListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, discussListPresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens.
   */
  private DiscussMessageActivity injectDiscussMessageActivity(DiscussMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Activity from the ui package root, wired like the rest with its own DiscussionPresenter.
   */
  private DiscussionActivity injectDiscussionActivity(DiscussionActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, discussionPresenter());
    return instance;
  }

  /**
   * Receives the only ExerciseLookPresenter.
   */
  private ExerciseLookActivity injectExerciseLookActivity(ExerciseLookActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, exerciseLookPresenter());
    return instance;
  }

  /**
   * Shares FeedbackPresenter with FeedbackListActivity.
   */
  private FeedbackDetailActivity injectFeedbackDetailActivity(FeedbackDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, feedbackPresenter());
    return instance;
  }

  /**
   * Same presenter type as FeedbackDetailActivity, separate instance.
   */
  private FeedbackListActivity injectFeedbackListActivity(FeedbackListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, feedbackPresenter());
    return instance;
  }

  /**
   * Receives the only HelpPresenter.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, helpPresenter());
    return instance;
  }

  /**
   * One of four screens on HelperTeacherPresenter.
   */
  private HelperTeacherListActivity injectHelperTeacherListActivity(HelperTeacherListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, helperTeacherPresenter());
    return instance;
  }

  /**
   * One of four screens on HelperTeacherPresenter. The list and the operation record each get new
   * instances.
   */
  private HelperTeacherOperateRecordActivity injectHelperTeacherOperateRecordActivity(HelperTeacherOperateRecordActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, helperTeacherPresenter());
    return instance;
  }

  /**
   * Shares SettingPresenter with SettingActivity.
   */
  private HistoryAppVersionActivity injectHistoryAppVersionActivity(HistoryAppVersionActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, settingPresenter());
    return instance;
  }

  /**
   * Receives the only HomeCourseDetailPresenter.
   */
  private HomeCourseDetailActivity injectHomeCourseDetailActivity(HomeCourseDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, homeCourseDetailPresenter());
    return instance;
  }

  /**
   * Receives the only HomePresenter, in fragment order.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, homePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only HomeQuizDetailPresenter.
   */
  private HomeQuizDetailActivity injectHomeQuizDetailActivity(HomeQuizDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, homeQuizDetailPresenter());
    return instance;
  }

  /**
   * Receives the only HomeReplyDetailPresenter.
   */
  private HomeReplyDetailActivity injectHomeReplyDetailActivity(HomeReplyDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, homeReplyDetailPresenter());
    return instance;
  }

  /**
   * Shares InformPresenter with StudentInformActivity.
   */
  private InformActivity injectInformActivity(InformActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, informPresenter());
    return instance;
  }

  /**
   * Shares InformDetailPresenter with StudentInformDetailActivity.
   */
  private InformDetailActivity injectInformDetailActivity(InformDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, informDetailPresenter());
    return instance;
  }

  /**
   * Receives the only IssueAssessPresenter.
   */
  private IssueAssessActivity injectIssueAssessActivity(IssueAssessActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, issueAssessPresenter());
    return instance;
  }

  /**
   * Receives the only IssueDiscussPresenter.
   */
  private IssueDiscussActivity injectIssueDiscussActivity(IssueDiscussActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, issueDiscussPresenter());
    return instance;
  }

  /**
   * Receives the only IssueHomeWorkPresenter.
   */
  private IssueHomeWorkActivity injectIssueHomeWorkActivity(IssueHomeWorkActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, issueHomeWorkPresenter());
    return instance;
  }

  /**
   * Receives the only IssueNotifyPresenter.
   */
  private IssueNotifyActivity injectIssueNotifyActivity(IssueNotifyActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, issueNotifyPresenter());
    return instance;
  }

  /**
   * Takes ShiJuanFenXiPresenter, the same type as ShiJuanFenXiActivity.
   */
  private ItemAnalyzeFragment injectItemAnalyzeFragment(ItemAnalyzeFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, shiJuanFenXiPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only ItemSetsPresenter.
   */
  private ItemSetsFragment injectItemSetsFragment(ItemSetsFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, itemSetsPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only KnowledgeChoicePresenter.
   */
  private KnowledgeChoiceActivity injectKnowledgeChoiceActivity(KnowledgeChoiceActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, knowledgeChoicePresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens.
   */
  private LikeMessageActivity injectLikeMessageActivity(LikeMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Receives the only LoginPresenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * Receives the most members of any screen here: the common object, a CommonPresenter, then a
   * MainAdapter and a HomePagerAdapter through MainActivityInjector.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    // The main adapter comes from MainModule's main-pages factory and is built before the home
    // pager adapter.
    MainActivityInjector.injectMainAdapter(instance, mainAdapter());
    // Built from a separate home-pages request to MainModule, so this adapter does not reuse the
    // page list given to the main adapter.
    MainActivityInjector.injectHomePagerAdapter(instance, homePagerAdapter());
    return instance;
  }

  /**
   * Shares SchoolPresenter with SchoolFragment.
   */
  private MoreCollegeActivity injectMoreCollegeActivity(MoreCollegeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, schoolPresenter());
    return instance;
  }

  /**
   * Receives MyNotePresenter.
   */
  private MyNoteActivity injectMyNoteActivity(MyNoteActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, myNotePresenter());
    return instance;
  }

  private MyQuestionActivity injectMyQuestionActivity(MyQuestionActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, myNotePresenter());
    return instance;
  }

  /**
   * Shares MyQuestionPresenter with MyQuizFragment.
   */
  private MyQuestionFragment injectMyQuestionFragment(MyQuestionFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, myQuestionPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Same presenter type as MyQuestionFragment, separate instance.
   */
  private MyQuizFragment injectMyQuizFragment(MyQuizFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, myQuestionPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private MyReplyAndQuestionActvity injectMyReplyAndQuestionActvity(MyReplyAndQuestionActvity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Shares MyStudyPresenter with AssistantTaskFragment.
   */
  private MyStudyFragment injectMyStudyFragment(MyStudyFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, myStudyPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only MyTaskPresenter.
   */
  private MyTaskFragment injectMyTaskFragment(MyTaskFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, myTaskPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares NewsInformationPresenter with NewsInformationListFragment.
   */
  private NewInformationMoreActivity injectNewInformationMoreActivity(NewInformationMoreActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, newsInformationPresenter());
    return instance;
  }

  /**
   * Same presenter type as NewInformationMoreActivity, separate instance.
   */
  private NewsInformationListFragment injectNewsInformationListFragment(NewsInformationListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, newsInformationPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only NoteDetailPresenter.
   */
  private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, noteDetailPresenter());
    return instance;
  }

  /**
   * Shares NotePresenter with CourseAllNoteActivity.
   */
  private NoteFragment injectNoteFragment(NoteFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, notePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, signPresenter());
    return instance;
  }

  /**
   * Receives the only NotifyMessagePresenter.
   */
  private NotifyMessageActivity injectNotifyMessageActivity(NotifyMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, notifyMessagePresenter());
    return instance;
  }

  /**
   * Third password fragment on PasswordPresenter.
   */
  private OldPwdUploadFragment injectOldPwdUploadFragment(OldPwdUploadFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, passwordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Third screen on CourseOrderPresenter. It starts with a fresh instance, not the one the order
   * screens used.
   */
  private OrderPayResultActivity injectOrderPayResultActivity(OrderPayResultActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, courseOrderPresenter());
    return instance;
  }

  /**
   * One of three screens on StudyContentPresenter.
   */
  private PlanPracticeListActivity injectPlanPracticeListActivity(PlanPracticeListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyContentPresenter());
    return instance;
  }

  /**
   * Receives the only PlanQuestionPresenter.
   */
  private PlanQuestionActivity injectPlanQuestionActivity(PlanQuestionActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, planQuestionPresenter());
    return instance;
  }

  /**
   * Activity from the ui package root with its own PracticePresenter.
   */
  private PracticeActivity injectPracticeActivity(PracticeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practicePresenter());
    return instance;
  }

  /**
   * Receives the only PracticeAnalyzePresenter.
   */
  private PracticeAnalyzeActivity injectPracticeAnalyzeActivity(PracticeAnalyzeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practiceAnalyzePresenter());
    return instance;
  }

  /**
   * Receives the only PracticeConditionPresenter.
   */
  private PracticeConditionFragment injectPracticeConditionFragment(PracticeConditionFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, practiceConditionPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only PracticePaperDetailPresenter.
   */
  private PracticePaperDetailActivity injectPracticePaperDetailActivity(PracticePaperDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practicePaperDetailPresenter());
    return instance;
  }

  /**
   * Shares PracticeRecordListPresenter with TeacherPracticeRecordListActivity.
   */
  private PracticeRecordListActivity injectPracticeRecordListActivity(PracticeRecordListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practiceRecordListPresenter());
    return instance;
  }

  /**
   * Receives PracticeItemListPresenter.
   */
  private PracticeitemListActivity injectPracticeitemListActivity(PracticeitemListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practiceItemListPresenter());
    return instance;
  }

  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, sourcesShowPresenter());
    return instance;
  }

  /**
   * Receives the only QuestionDetailPresenter.
   */
  private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, questionDetailPresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens.
   */
  private QuestionMessageActivity injectQuestionMessageActivity(QuestionMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Receives the only QuestionsPresenter.
   */
  private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, questionsPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Registration step one. Step two gets a separate RegisterPresenter instance.
   */
  private RegisterOneFragment injectRegisterOneFragment(RegisterOneFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, registerPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Registration step two, wired identically to step one.
   */
  private RegisterTwoFragment injectRegisterTwoFragment(RegisterTwoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, registerPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only ReplyPresenter.
   */
  private ReplyActivity injectReplyActivity(ReplyActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, replyPresenter());
    return instance;
  }

  /**
   * Shares ReplyDetailPresenter with TopicReplyDetailActivity.
   */
  private ReplyDetailActivity injectReplyDetailActivity(ReplyDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, replyDetailPresenter());
    return instance;
  }

  /**
   * Host of the retrieval steps. It takes CommonPresenter while its three step fragments take
   * RetrievePasswordPresenter.
   */
  private RetrievePasswordActivity injectRetrievePasswordActivity(RetrievePasswordActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Retrieval step one, with its own RetrievePasswordPresenter instance.
   */
  private RetrievePasswordOneFragment injectRetrievePasswordOneFragment(RetrievePasswordOneFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, retrievePasswordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Retrieval step three, wired identically to steps one and two.
   */
  private RetrievePasswordThreeFragment injectRetrievePasswordThreeFragment(RetrievePasswordThreeFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, retrievePasswordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Retrieval step two, with a separate instance.
   */
  private RetrievePasswordTwoFragment injectRetrievePasswordTwoFragment(RetrievePasswordTwoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, retrievePasswordPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares CourseMorePresenter with CourseMoreActivity and SchoolCourseListFragment.
   */
  private SchoolAllCourseListFragment injectSchoolAllCourseListFragment(SchoolAllCourseListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, courseMorePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only SchoolCourseDetailPresenter.
   */
  private SchoolCourseDetailActivity injectSchoolCourseDetailActivity(SchoolCourseDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, schoolCourseDetailPresenter());
    return instance;
  }

  /**
   * Same presenter type as SchoolAllCourseListFragment.
   */
  private SchoolCourseListFragment injectSchoolCourseListFragment(SchoolCourseListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, courseMorePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares SchoolPresenter with MoreCollegeActivity.
   */
  private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, schoolPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only SchoolSpecialtyCourseListPresenter.
   */
  private SchoolSpecialtyCourseListActivity injectSchoolSpecialtyCourseListActivity(SchoolSpecialtyCourseListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, schoolSpecialtyCourseListPresenter());
    return instance;
  }

  /**
   * Shares SettingPresenter with HistoryAppVersionActivity.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, settingPresenter());
    return instance;
  }

  /**
   * Receives the only SettingUserInfoPresenter.
   */
  private SettingUserInfoActivity injectSettingUserInfoActivity(SettingUserInfoActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, settingUserInfoPresenter());
    return instance;
  }

  /**
   * Receives the only ShiJuanDetailPresenter.
   */
  private ShiJuanDetailActivity injectShiJuanDetailActivity(ShiJuanDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, shiJuanDetailPresenter());
    return instance;
  }

  /**
   * Shares ShiJuanFenXiPresenter with ItemAnalyzeFragment.
   */
  private ShiJuanFenXiActivity injectShiJuanFenXiActivity(ShiJuanFenXiActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, shiJuanFenXiPresenter());
    return instance;
  }

  /**
   * Receives the only ShiJuanPresenter.
   */
  private ShiJuanFragment injectShiJuanFragment(ShiJuanFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, shiJuanPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only ShiJuanYuLanPresenter.
   */
  private ShiJuanYuLanActivity injectShiJuanYuLanActivity(ShiJuanYuLanActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, shiJuanYuLanPresenter());
    return instance;
  }

  /**
   * Receives the only ShiTiDetailPresenter.
   */
  private ShiTiDetailActivity injectShiTiDetailActivity(ShiTiDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, shiTiDetailPresenter());
    return instance;
  }

  /**
   * Activity from the root app package, given a presenter from app.classroom.contract. The wiring
   * is otherwise the standard activity pattern.
   */
  private SignActivity injectSignActivity(SignActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, signPresenter());
    return instance;
  }

  /**
   * Receives SignRecordPresenter, not the list presenter used by the two record-list fragments.
   */
  private SignRecordActivity injectSignRecordActivity(SignRecordActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, signRecordPresenter());
    return instance;
  }

  /**
   * Shares SignRecordListPresenter with AllSignRecordListFragment.
   */
  private SignRecordListFragment injectSignRecordListFragment(SignRecordListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, signRecordListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only SimilarityQuestionTypePresenter.
   */
  private SimilarityQuestionTypeActivity injectSimilarityQuestionTypeActivity(SimilarityQuestionTypeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, similarityQuestionTypePresenter());
    return instance;
  }

  /**
   * Receives the only SketchMapPresenter.
   */
  private SketchMapActivity injectSketchMapActivity(SketchMapActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, sketchMapPresenter());
    return instance;
  }

  /**
   * Receives the only SocietyPresenter.
   */
  private SocietyFragment injectSocietyFragment(SocietyFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, societyPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes CommonPresenter, unlike SourcesShowActivity.
   */
  private SourcesLookActivity injectSourcesLookActivity(SourcesLookActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives SourcesShowPresenter.
   */
  private SourcesShowActivity injectSourcesShowActivity(SourcesShowActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, sourcesShowPresenter());
    return instance;
  }

  /**
   * Receives the only SpecialPracticePresenter.
   */
  private SpecialPracticeActivity injectSpecialPracticeActivity(SpecialPracticeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, specialPracticePresenter());
    return instance;
  }

  /**
   * Receives the only SpecialPracticeSelectPresenter.
   */
  private SpecialPracticeSelectActivity injectSpecialPracticeSelectActivity(SpecialPracticeSelectActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, specialPracticeSelectPresenter());
    return instance;
  }

  /**
   * Receives the only SpecialtyClassifyPresenter.
   */
  private SpecialtyClassifyActivity injectSpecialtyClassifyActivity(SpecialtyClassifyActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, specialtyClassifyPresenter());
    return instance;
  }

  /**
   * One of three screens on StudentAfterClassPresenter.
   */
  private StudentAfterClassActivity injectStudentAfterClassActivity(StudentAfterClassActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studentAfterClassPresenter());
    return instance;
  }

  /**
   * Same presenter type as StudentAfterClassActivity, separate instance.
   */
  private StudentAfterClassLookAnswerActivity injectStudentAfterClassLookAnswerActivity(StudentAfterClassLookAnswerActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studentAfterClassPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter, unlike the other student after-class screens.
   */
  private StudentAfterClassWorkActivity injectStudentAfterClassWorkActivity(StudentAfterClassWorkActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only StudentAllAssessListPresenter.
   */
  private StudentAllAssessListFragment injectStudentAllAssessListFragment(StudentAllAssessListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, studentAllAssessListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes CommonPresenter. Its detail activity and fragment take StudentHomeWorkPresenter.
   */
  private StudentHomeWorkActivity injectStudentHomeWorkActivity(StudentHomeWorkActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Shares StudentHomeWorkPresenter with StudentHomeWorkFragment.
   */
  private StudentHomeWorkDetailActivity injectStudentHomeWorkDetailActivity(StudentHomeWorkDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studentHomeWorkPresenter());
    return instance;
  }

  /**
   * Same presenter type as StudentHomeWorkDetailActivity, in fragment order.
   */
  private StudentHomeWorkFragment injectStudentHomeWorkFragment(StudentHomeWorkFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, studentHomeWorkPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Shares InformPresenter with InformActivity.
   */
  private StudentInformActivity injectStudentInformActivity(StudentInformActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, informPresenter());
    return instance;
  }

  /**
   * Shares InformDetailPresenter with InformDetailActivity.
   */
  private StudentInformDetailActivity injectStudentInformDetailActivity(StudentInformDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, informDetailPresenter());
    return instance;
  }

  /**
   * Receives the only StudentPracticeDetailPresenter.
   */
  private StudentPracticeDetailActivity injectStudentPracticeDetailActivity(StudentPracticeDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studentPracticeDetailPresenter());
    return instance;
  }

  /**
   * One of three screens on StudyContentPresenter.
   */
  private StudyContentActvity injectStudyContentActvity(StudyContentActvity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyContentPresenter());
    return instance;
  }

  /**
   * Receives the only StudyCourseManagementPresenter.
   */
  private StudyCourseManaagementActivity injectStudyCourseManaagementActivity(StudyCourseManaagementActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyCourseManagementPresenter());
    return instance;
  }

  /**
   * Shares StudyPlanPresenter with CustomStudyPlanActivity.
   */
  private StudyPlanListActivity injectStudyPlanListActivity(StudyPlanListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyPlanPresenter());
    return instance;
  }

  /**
   * Shares StudyTimePresenter with StudyTimeDetailActivty.
   */
  private StudyTimeActivty injectStudyTimeActivty(StudyTimeActivty instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyTimePresenter());
    return instance;
  }

  /**
   * Same presenter type as StudyTimeActivty, separate instance.
   */
  private StudyTimeDetailActivty injectStudyTimeDetailActivty(StudyTimeDetailActivty instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyTimePresenter());
    return instance;
  }

  /**
   * Receives the only StudyTrackPresenter.
   */
  private StudyTrackActivity injectStudyTrackActivity(StudyTrackActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyTrackPresenter());
    return instance;
  }

  /**
   * Third screen on StudyContentPresenter.
   */
  private StudyitemListActivity injectStudyitemListActivity(StudyitemListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studyContentPresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens.
   */
  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Third screen on StudentAfterClassPresenter.
   */
  private T_ExercisesActivity injectT_ExercisesActivity(T_ExercisesActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, studentAfterClassPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherAllListPresenter.
   */
  private TeacherAllListFragment injectTeacherAllListFragment(TeacherAllListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, teacherAllListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only TeacherAnswerListPresenter.
   */
  private TeacherAnswerListActivity injectTeacherAnswerListActivity(TeacherAnswerListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherAnswerListPresenter());
    return instance;
  }

  /**
   * Takes AssessMiddlePresenter, the same type as AssessMiddleActivity.
   */
  private TeacherAssessDetailFragment injectTeacherAssessDetailFragment(TeacherAssessDetailFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, assessMiddlePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private TeacherAssessListActivity injectTeacherAssessListActivity(TeacherAssessListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherCallTheRollPresenter.
   */
  private TeacherCallTheRollActivity injectTeacherCallTheRollActivity(TeacherCallTheRollActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherCallTheRollPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private TeacherChouRenAndJiLuActivity injectTeacherChouRenAndJiLuActivity(TeacherChouRenAndJiLuActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherCorrectResultPresenter.
   */
  private TeacherCorrectResultActivity injectTeacherCorrectResultActivity(TeacherCorrectResultActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherCorrectResultPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherCorrectWorkPresenter.
   */
  private TeacherCorrectWorkActivity injectTeacherCorrectWorkActivity(TeacherCorrectWorkActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherCorrectWorkPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherDiscussDetailPresenter.
   */
  private TeacherDiscussDetailActivity injectTeacherDiscussDetailActivity(TeacherDiscussDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherDiscussDetailPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter, unlike the other teacher discussion screens.
   */
  private TeacherDiscussItemActivity injectTeacherDiscussItemActivity(TeacherDiscussItemActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherDiscussListPresenter.
   */
  private TeacherDiscussListFragment injectTeacherDiscussListFragment(TeacherDiscussListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, teacherDiscussListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * First of three drawing screens, each with its own presenter type.
   */
  private TeacherDrawActivity injectTeacherDrawActivity(TeacherDrawActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherDrawPresenter());
    return instance;
  }

  /**
   * Second drawing screen, on TeacherDrawHistoryPresenter.
   */
  private TeacherDrawHistoryActivity injectTeacherDrawHistoryActivity(TeacherDrawHistoryActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherDrawHistoryPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter. Its detail screens take TeacherHomeWorkPresenter.
   */
  private TeacherHomeWorkActivity injectTeacherHomeWorkActivity(TeacherHomeWorkActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * One of three screens on TeacherHomeWorkPresenter.
   */
  private TeacherHomeWorkDetailActivity injectTeacherHomeWorkDetailActivity(TeacherHomeWorkDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherHomeWorkPresenter());
    return instance;
  }

  /**
   * Same presenter type as TeacherHomeWorkDetailActivity, in fragment order.
   */
  private TeacherHomeWorkDetailFragment injectTeacherHomeWorkDetailFragment(TeacherHomeWorkDetailFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, teacherHomeWorkPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Third screen on TeacherHomeWorkPresenter.
   */
  private TeacherHomeWorkFragment injectTeacherHomeWorkFragment(TeacherHomeWorkFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, teacherHomeWorkPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes AnswerListPresenter, unlike its sibling result screen two.
   */
  private TeacherInClassRecordResultOneActivity injectTeacherInClassRecordResultOneActivity(TeacherInClassRecordResultOneActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, answerListPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private TeacherInClassRecordResultTwoActivity injectTeacherInClassRecordResultTwoActivity(TeacherInClassRecordResultTwoActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private TeacherItemListActivity injectTeacherItemListActivity(TeacherItemListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Shares PracticeRecordListPresenter with PracticeRecordListActivity.
   */
  private TeacherPracticeRecordListActivity injectTeacherPracticeRecordListActivity(TeacherPracticeRecordListActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, practiceRecordListPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherResultPresenter.
   */
  private TeacherResultActvity injectTeacherResultActvity(TeacherResultActvity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherResultPresenter());
    return instance;
  }

  /**
   * Third drawing screen, on TeacherResultDrawPresenter.
   */
  private TeacherResultDrawActivity injectTeacherResultDrawActivity(TeacherResultDrawActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherResultDrawPresenter());
    return instance;
  }

  /**
   * Takes CommonPresenter.
   */
  private TeacherSearchSignStudentActivity injectTeacherSearchSignStudentActivity(TeacherSearchSignStudentActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherSignInPresenter.
   */
  private TeacherSignInActivity injectTeacherSignInActivity(TeacherSignInActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherSignInPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherTopicDetailPresenter.
   */
  private TeacherTopicDetailActivity injectTeacherTopicDetailActivity(TeacherTopicDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, teacherTopicDetailPresenter());
    return instance;
  }

  /**
   * Receives the only TeacherTopicListPresenter.
   */
  private TeacherTopicListFragment injectTeacherTopicListFragment(TeacherTopicListFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, teacherTopicListPresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only TopicChoicePresenter.
   */
  private TopicChoiceActivity injectTopicChoiceActivity(TopicChoiceActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, topicChoicePresenter());
    return instance;
  }

  /**
   * Shares ReplyDetailPresenter with ReplyDetailActivity.
   */
  private TopicReplyDetailActivity injectTopicReplyDetailActivity(TopicReplyDetailActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, replyDetailPresenter());
    return instance;
  }

  /**
   * One of the six MessagePresenter screens.
   */
  private TrainingNotificationActivity injectTrainingNotificationActivity(TrainingNotificationActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * Receives the only UnAnsweredPresenter.
   */
  private UnAnsweredActivity injectUnAnsweredActivity(UnAnsweredActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, unAnsweredPresenter());
    return instance;
  }

  /**
   * Host of the mobile-update steps. It takes CommonPresenter while both step fragments take
   * UpDateMobilePresenter.
   */
  private UpDateMobileActivity injectUpDateMobileActivity(UpDateMobileActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Mobile-update step one.
   */
  private UpDateMobileFragmentOne injectUpDateMobileFragmentOne(UpDateMobileFragmentOne instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, upDateMobilePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Mobile-update step two, with a separate UpDateMobilePresenter instance.
   */
  private UpDateMobileFragmentTwo injectUpDateMobileFragmentTwo(UpDateMobileFragmentTwo instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, upDateMobilePresenter());
    BaseMvpFragmentInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Takes CommonPresenter, while the password fragments take PasswordPresenter.
   */
  private UpdatePwdActivity injectUpdatePwdActivity(UpdatePwdActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Receives the only WeeklyReportPresenter.
   */
  private WeeklyReportActivity injectWeeklyReportActivity(WeeklyReportActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, weeklyReportPresenter());
    return instance;
  }

  /**
   * The one helper that makes a single injection: only the common object is set. No presenter is
   * passed to BaseMvpActivityInjector for this screen, so it needs neither a repository nor a data
   * source from AppModule.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    return instance;
  }

  /**
   * Receives the only WrongBookPresenter.
   */
  private WrongBookActivity injectWrongBookActivity(WrongBookActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, wrongBookPresenter());
    return instance;
  }

  /**
   * First of the three ZFile viewer activities, all on CommonPresenter.
   */
  private ZFilePicActivity injectZFilePicActivity(ZFilePicActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Second ZFile viewer, on CommonPresenter.
   */
  private ZFileQWActivity injectZFileQWActivity(ZFileQWActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Third ZFile viewer, on CommonPresenter.
   */
  private ZFileVideoPlayActivity injectZFileVideoPlayActivity(ZFileVideoPlayActivity instance) {
    BaseActivityInjector.injectCommon(instance, AppModuleCommonFactory.provide(appModule));
    BaseMvpActivityInjector.injectPresenter(instance, commonPresenter());
    return instance;
  }

  /**
   * Each public overload forwards to the matching private helper and ignores its return value.
   * Java chooses the overload from the argument's compile-time type, so a subclass of one of these
   * screens passed in is wired as its nearest listed supertype, and only that supertype's members
   * are set.
   */
  @Override
  public void inject(RetrievePasswordTwoFragment retrievePasswordTwoFragment) {
    // Runs retrieval step two's wiring.
    injectRetrievePasswordTwoFragment(retrievePasswordTwoFragment);
  }

  @Override
  public void inject(CodePwdUploadFragment codePwdUploadFragment) {
    injectCodePwdUploadFragment(codePwdUploadFragment);
  }

  @Override
  public void inject(CustomStudyPlanTwoFragment customStudyPlanTwoFragment) {
    injectCustomStudyPlanTwoFragment(customStudyPlanTwoFragment);
  }

  @Override
  public void inject(AllNotifyMessageActivity allNotifyMessageActivity) {
    injectAllNotifyMessageActivity(allNotifyMessageActivity);
  }

  @Override
  public void inject(StudentHomeWorkFragment studentHomeWorkFragment) {
    injectStudentHomeWorkFragment(studentHomeWorkFragment);
  }

  @Override
  public void inject(ShiJuanYuLanActivity shiJuanYuLanActivity) {
    injectShiJuanYuLanActivity(shiJuanYuLanActivity);
  }

  @Override
  public void inject(ExerciseLookActivity exerciseLookActivity) {
    injectExerciseLookActivity(exerciseLookActivity);
  }

  @Override
  public void inject(StudentHomeWorkActivity studentHomeWorkActivity) {
    injectStudentHomeWorkActivity(studentHomeWorkActivity);
  }

  @Override
  public void inject(SchoolSpecialtyCourseListActivity schoolSpecialtyCourseListActivity) {
    injectSchoolSpecialtyCourseListActivity(schoolSpecialtyCourseListActivity);
  }

  @Override
  public void inject(TeacherCorrectWorkActivity teacherCorrectWorkActivity) {
    injectTeacherCorrectWorkActivity(teacherCorrectWorkActivity);
  }

  /**
   * Runs retrieval step three's wiring, the same as steps one and two.
   */
  @Override
  public void inject(RetrievePasswordThreeFragment retrievePasswordThreeFragment) {
    injectRetrievePasswordThreeFragment(retrievePasswordThreeFragment);
  }

  @Override
  public void inject(UpDateMobileFragmentOne upDateMobileFragmentOne) {
    injectUpDateMobileFragmentOne(upDateMobileFragmentOne);
  }

  @Override
  public void inject(CourseMoreActivity courseMoreActivity) {
    injectCourseMoreActivity(courseMoreActivity);
  }

  @Override
  public void inject(AnswerCardDetailActivity answerCardDetailActivity) {
    injectAnswerCardDetailActivity(answerCardDetailActivity);
  }

  @Override
  public void inject(WeeklyReportActivity weeklyReportActivity) {
    injectWeeklyReportActivity(weeklyReportActivity);
  }

  @Override
  public void inject(TeacherItemListActivity teacherItemListActivity) {
    injectTeacherItemListActivity(teacherItemListActivity);
  }

  @Override
  public void inject(TeacherInClassRecordResultTwoActivity teacherInClassRecordResultTwoActivity) {
    injectTeacherInClassRecordResultTwoActivity(teacherInClassRecordResultTwoActivity);
  }

  @Override
  public void inject(StudentHomeWorkDetailActivity studentHomeWorkDetailActivity) {
    injectStudentHomeWorkDetailActivity(studentHomeWorkDetailActivity);
  }

  @Override
  public void inject(QuestionDetailActivity questionDetailActivity) {
    injectQuestionDetailActivity(questionDetailActivity);
  }

  @Override
  public void inject(SpecialPracticeSelectActivity specialPracticeSelectActivity) {
    injectSpecialPracticeSelectActivity(specialPracticeSelectActivity);
  }

  @Override
  public void inject(AssistantTaskFragment assistantTaskFragment) {
    injectAssistantTaskFragment(assistantTaskFragment);
  }

  @Override
  public void inject(HelperTeacherListActivity helperTeacherListActivity) {
    injectHelperTeacherListActivity(helperTeacherListActivity);
  }

  @Override
  public void inject(StudentAllAssessListFragment studentAllAssessListFragment) {
    injectStudentAllAssessListFragment(studentAllAssessListFragment);
  }

  @Override
  public void inject(SocietyFragment societyFragment) {
    injectSocietyFragment(societyFragment);
  }

  /**
   * Leads to the four-member wiring of injectMainActivity, including both MainModule adapters.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(CourseSearcherActivity courseSearcherActivity) {
    injectCourseSearcherActivity(courseSearcherActivity);
  }

  @Override
  public void inject(SignRecordListFragment signRecordListFragment) {
    injectSignRecordListFragment(signRecordListFragment);
  }

  @Override
  public void inject(UpDateMobileFragmentTwo upDateMobileFragmentTwo) {
    injectUpDateMobileFragmentTwo(upDateMobileFragmentTwo);
  }

  @Override
  public void inject(SimilarityQuestionTypeActivity similarityQuestionTypeActivity) {
    injectSimilarityQuestionTypeActivity(similarityQuestionTypeActivity);
  }

  @Override
  public void inject(AssessActivity assessActivity) {
    injectAssessActivity(assessActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(CorrectDetailDetailActivity correctDetailDetailActivity) {
    injectCorrectDetailDetailActivity(correctDetailDetailActivity);
  }

  @Override
  public void inject(CollectDetailActivity collectDetailActivity) {
    injectCollectDetailActivity(collectDetailActivity);
  }

  @Override
  public void inject(TeacherTopicListFragment teacherTopicListFragment) {
    injectTeacherTopicListFragment(teacherTopicListFragment);
  }

  @Override
  public void inject(StudyTrackActivity studyTrackActivity) {
    injectStudyTrackActivity(studyTrackActivity);
  }

  @Override
  public void inject(TrainingNotificationActivity trainingNotificationActivity) {
    injectTrainingNotificationActivity(trainingNotificationActivity);
  }

  @Override
  public void inject(TeacherAssessDetailFragment teacherAssessDetailFragment) {
    injectTeacherAssessDetailFragment(teacherAssessDetailFragment);
  }

  /**
   * Registration step two is reached through its own overload, which gives it a fresh
   * RegisterPresenter.
   */
  @Override
  public void inject(RegisterTwoFragment registerTwoFragment) {
    injectRegisterTwoFragment(registerTwoFragment);
  }

  @Override
  public void inject(AccessoryDownLoadActivity accessoryDownLoadActivity) {
    injectAccessoryDownLoadActivity(accessoryDownLoadActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SpecialPracticeActivity specialPracticeActivity) {
    injectSpecialPracticeActivity(specialPracticeActivity);
  }

  @Override
  public void inject(ItemSetsFragment itemSetsFragment) {
    injectItemSetsFragment(itemSetsFragment);
  }

  @Override
  public void inject(SketchMapActivity sketchMapActivity) {
    injectSketchMapActivity(sketchMapActivity);
  }

  @Override
  public void inject(AllSignRecordListFragment allSignRecordListFragment) {
    injectAllSignRecordListFragment(allSignRecordListFragment);
  }

  @Override
  public void inject(TeacherHomeWorkFragment teacherHomeWorkFragment) {
    injectTeacherHomeWorkFragment(teacherHomeWorkFragment);
  }

  @Override
  public void inject(TeacherChouRenAndJiLuActivity teacherChouRenAndJiLuActivity) {
    injectTeacherChouRenAndJiLuActivity(teacherChouRenAndJiLuActivity);
  }

  /**
   * Unlike the other overloads, the parameter is named simply fragment. The forwarding is the
   * same.
   */
  @Override
  public void inject(ClassRoomFragment fragment) {
    injectClassRoomFragment(fragment);
  }

  @Override
  public void inject(TeacherAllListFragment teacherAllListFragment) {
    injectTeacherAllListFragment(teacherAllListFragment);
  }

  @Override
  public void inject(StudyPlanListActivity studyPlanListActivity) {
    injectStudyPlanListActivity(studyPlanListActivity);
  }

  @Override
  public void inject(TeacherHomeWorkActivity teacherHomeWorkActivity) {
    injectTeacherHomeWorkActivity(teacherHomeWorkActivity);
  }

  @Override
  public void inject(TopicReplyDetailActivity topicReplyDetailActivity) {
    injectTopicReplyDetailActivity(topicReplyDetailActivity);
  }

  @Override
  public void inject(CourseOrderDetailActivity courseOrderDetailActivity) {
    injectCourseOrderDetailActivity(courseOrderDetailActivity);
  }

  @Override
  public void inject(NewInformationMoreActivity newInformationMoreActivity) {
    injectNewInformationMoreActivity(newInformationMoreActivity);
  }

  @Override
  public void inject(PracticeRecordListActivity practiceRecordListActivity) {
    injectPracticeRecordListActivity(practiceRecordListActivity);
  }

  @Override
  public void inject(AgreementReadActivity agreementReadActivity) {
    injectAgreementReadActivity(agreementReadActivity);
  }

  @Override
  public void inject(ZFileQWActivity zFileQWActivity) {
    injectZFileQWActivity(zFileQWActivity);
  }

  @Override
  public void inject(TeacherDiscussDetailActivity teacherDiscussDetailActivity) {
    injectTeacherDiscussDetailActivity(teacherDiscussDetailActivity);
  }

  @Override
  public void inject(TeacherDiscussListFragment teacherDiscussListFragment) {
    injectTeacherDiscussListFragment(teacherDiscussListFragment);
  }

  @Override
  public void inject(NoteDetailActivity noteDetailActivity) {
    injectNoteDetailActivity(noteDetailActivity);
  }

  @Override
  public void inject(SchoolAllCourseListFragment schoolAllCourseListFragment) {
    injectSchoolAllCourseListFragment(schoolAllCourseListFragment);
  }

  @Override
  public void inject(TeacherResultDrawActivity teacherResultDrawActivity) {
    injectTeacherResultDrawActivity(teacherResultDrawActivity);
  }

  @Override
  public void inject(ShiJuanDetailActivity shiJuanDetailActivity) {
    injectShiJuanDetailActivity(shiJuanDetailActivity);
  }

  @Override
  public void inject(OrderPayResultActivity orderPayResultActivity) {
    injectOrderPayResultActivity(orderPayResultActivity);
  }

  @Override
  public void inject(ActivityActivity activityActivity) {
    injectActivityActivity(activityActivity);
  }

  @Override
  public void inject(StudentInformActivity studentInformActivity) {
    injectStudentInformActivity(studentInformActivity);
  }

  @Override
  public void inject(ClassManagementActivity classManagementActivity) {
    injectClassManagementActivity(classManagementActivity);
  }

  @Override
  public void inject(MyTaskFragment myTaskFragment) {
    injectMyTaskFragment(myTaskFragment);
  }

  @Override
  public void inject(NotificationListActivity notificationListActivity) {
    injectNotificationListActivity(notificationListActivity);
  }

  @Override
  public void inject(CreateTopicActivity createTopicActivity) {
    injectCreateTopicActivity(createTopicActivity);
  }

  @Override
  public void inject(AnswerListActivity answerListActivity) {
    injectAnswerListActivity(answerListActivity);
  }

  @Override
  public void inject(SourcesShowActivity sourcesShowActivity) {
    injectSourcesShowActivity(sourcesShowActivity);
  }

  @Override
  public void inject(CustomStudyPlanfourFragment customStudyPlanfourFragment) {
    injectCustomStudyPlanfourFragment(customStudyPlanfourFragment);
  }

  @Override
  public void inject(PracticeAnalyzeActivity practiceAnalyzeActivity) {
    injectPracticeAnalyzeActivity(practiceAnalyzeActivity);
  }

  @Override
  public void inject(TeacherInClassRecordResultOneActivity teacherInClassRecordResultOneActivity) {
    injectTeacherInClassRecordResultOneActivity(teacherInClassRecordResultOneActivity);
  }

  @Override
  public void inject(MyQuestionFragment myQuestionFragment) {
    injectMyQuestionFragment(myQuestionFragment);
  }

  @Override
  public void inject(CourseDetailSecretFragment courseDetailSecretFragment) {
    injectCourseDetailSecretFragment(courseDetailSecretFragment);
  }

  @Override
  public void inject(CodePwdSettingFragment codePwdSettingFragment) {
    injectCodePwdSettingFragment(codePwdSettingFragment);
  }

  @Override
  public void inject(AssessEndActivity assessEndActivity) {
    injectAssessEndActivity(assessEndActivity);
  }

  @Override
  public void inject(CourseAllNoteActivity courseAllNoteActivity) {
    injectCourseAllNoteActivity(courseAllNoteActivity);
  }

  @Override
  public void inject(ClassListActivity classListActivity) {
    injectClassListActivity(classListActivity);
  }

  @Override
  public void inject(RetrievePasswordOneFragment retrievePasswordOneFragment) {
    injectRetrievePasswordOneFragment(retrievePasswordOneFragment);
  }

  @Override
  public void inject(ShiJuanFenXiActivity shiJuanFenXiActivity) {
    injectShiJuanFenXiActivity(shiJuanFenXiActivity);
  }

  @Override
  public void inject(UpDateMobileActivity upDateMobileActivity) {
    injectUpDateMobileActivity(upDateMobileActivity);
  }

  @Override
  public void inject(SignRecordActivity signRecordActivity) {
    injectSignRecordActivity(signRecordActivity);
  }

  @Override
  public void inject(PracticeConditionFragment practiceConditionFragment) {
    injectPracticeConditionFragment(practiceConditionFragment);
  }

  @Override
  public void inject(TeacherDrawHistoryActivity teacherDrawHistoryActivity) {
    injectTeacherDrawHistoryActivity(teacherDrawHistoryActivity);
  }

  @Override
  public void inject(LikeMessageActivity likeMessageActivity) {
    injectLikeMessageActivity(likeMessageActivity);
  }

  @Override
  public void inject(NewsInformationListFragment newsInformationListFragment) {
    injectNewsInformationListFragment(newsInformationListFragment);
  }

  @Override
  public void inject(TeacherAnswerListActivity teacherAnswerListActivity) {
    injectTeacherAnswerListActivity(teacherAnswerListActivity);
  }

  @Override
  public void inject(TeacherHomeWorkDetailActivity teacherHomeWorkDetailActivity) {
    injectTeacherHomeWorkDetailActivity(teacherHomeWorkDetailActivity);
  }

  @Override
  public void inject(UpdatePwdActivity updatePwdActivity) {
    injectUpdatePwdActivity(updatePwdActivity);
  }

  @Override
  public void inject(TopicChoiceActivity topicChoiceActivity) {
    injectTopicChoiceActivity(topicChoiceActivity);
  }

  @Override
  public void inject(CollectListActivity collectListActivity) {
    injectCollectListActivity(collectListActivity);
  }

  @Override
  public void inject(StudentInformDetailActivity studentInformDetailActivity) {
    injectStudentInformDetailActivity(studentInformDetailActivity);
  }

  @Override
  public void inject(NotifyMessageActivity notifyMessageActivity) {
    injectNotifyMessageActivity(notifyMessageActivity);
  }

  @Override
  public void inject(KnowledgeChoiceActivity knowledgeChoiceActivity) {
    injectKnowledgeChoiceActivity(knowledgeChoiceActivity);
  }

  @Override
  public void inject(DiscussionActivity discussionActivity) {
    injectDiscussionActivity(discussionActivity);
  }

  @Override
  public void inject(PlanQuestionActivity planQuestionActivity) {
    injectPlanQuestionActivity(planQuestionActivity);
  }

  @Override
  public void inject(DiscussListActivity discussListActivity) {
    injectDiscussListActivity(discussListActivity);
  }

  @Override
  public void inject(IssueNotifyActivity issueNotifyActivity) {
    injectIssueNotifyActivity(issueNotifyActivity);
  }

  @Override
  public void inject(SignActivity signActivity) {
    injectSignActivity(signActivity);
  }

  @Override
  public void inject(HistoryAppVersionActivity historyAppVersionActivity) {
    injectHistoryAppVersionActivity(historyAppVersionActivity);
  }

  @Override
  public void inject(QuestionsFragment questionsFragment) {
    injectQuestionsFragment(questionsFragment);
  }

  @Override
  public void inject(MyQuestionActivity myQuestionActivity) {
    injectMyQuestionActivity(myQuestionActivity);
  }

  @Override
  public void inject(MyReplyAndQuestionActvity myReplyAndQuestionActvity) {
    injectMyReplyAndQuestionActvity(myReplyAndQuestionActvity);
  }

  @Override
  public void inject(CourseDetailDataFragment courseDetailDataFragment) {
    injectCourseDetailDataFragment(courseDetailDataFragment);
  }

  @Override
  public void inject(ReplyDetailActivity replyDetailActivity) {
    injectReplyDetailActivity(replyDetailActivity);
  }

  @Override
  public void inject(StudyTimeDetailActivty studyTimeDetailActivty) {
    injectStudyTimeDetailActivty(studyTimeDetailActivty);
  }

  @Override
  public void inject(MyNoteActivity myNoteActivity) {
    injectMyNoteActivity(myNoteActivity);
  }

  /**
   * The only path that builds a ClassViewPagerAdapter, through injectCourseDetailActivity.
   */
  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    injectCourseDetailActivity(courseDetailActivity);
  }

  @Override
  public void inject(MoreCollegeActivity moreCollegeActivity) {
    injectMoreCollegeActivity(moreCollegeActivity);
  }

  @Override
  public void inject(CustomStudyPlanThreeFragment customStudyPlanThreeFragment) {
    injectCustomStudyPlanThreeFragment(customStudyPlanThreeFragment);
  }

  @Override
  public void inject(RegisterOneFragment registerOneFragment) {
    injectRegisterOneFragment(registerOneFragment);
  }

  @Override
  public void inject(CourseDetailCatalogueFragment courseDetailCatalogueFragment) {
    injectCourseDetailCatalogueFragment(courseDetailCatalogueFragment);
  }

  @Override
  public void inject(ZFilePicActivity zFilePicActivity) {
    injectZFilePicActivity(zFilePicActivity);
  }

  @Override
  public void inject(UnAnsweredActivity unAnsweredActivity) {
    injectUnAnsweredActivity(unAnsweredActivity);
  }

  @Override
  public void inject(RetrievePasswordActivity retrievePasswordActivity) {
    injectRetrievePasswordActivity(retrievePasswordActivity);
  }

  @Override
  public void inject(ZFileVideoPlayActivity zFileVideoPlayActivity) {
    injectZFileVideoPlayActivity(zFileVideoPlayActivity);
  }

  @Override
  public void inject(SourcesLookActivity sourcesLookActivity) {
    injectSourcesLookActivity(sourcesLookActivity);
  }

  @Override
  public void inject(TeacherAssessListActivity teacherAssessListActivity) {
    injectTeacherAssessListActivity(teacherAssessListActivity);
  }

  @Override
  public void inject(AddTeacherActivity addTeacherActivity) {
    injectAddTeacherActivity(addTeacherActivity);
  }

  @Override
  public void inject(HomeReplyDetailActivity homeReplyDetailActivity) {
    injectHomeReplyDetailActivity(homeReplyDetailActivity);
  }

  @Override
  public void inject(NoteFragment noteFragment) {
    injectNoteFragment(noteFragment);
  }

  @Override
  public void inject(TeacherPracticeRecordListActivity teacherPracticeRecordListActivity) {
    injectTeacherPracticeRecordListActivity(teacherPracticeRecordListActivity);
  }

  @Override
  public void inject(CourseDetailAnswerFragment courseDetailAnswerFragment) {
    injectCourseDetailAnswerFragment(courseDetailAnswerFragment);
  }

  @Override
  public void inject(StudentAfterClassWorkActivity studentAfterClassWorkActivity) {
    injectStudentAfterClassWorkActivity(studentAfterClassWorkActivity);
  }

  @Override
  public void inject(TeacherResultActvity teacherResultActvity) {
    injectTeacherResultActvity(teacherResultActvity);
  }

  @Override
  public void inject(SchoolCourseListFragment schoolCourseListFragment) {
    injectSchoolCourseListFragment(schoolCourseListFragment);
  }

  @Override
  public void inject(T_ExercisesActivity t_ExercisesActivity) {
    injectT_ExercisesActivity(t_ExercisesActivity);
  }

  @Override
  public void inject(TeacherDrawActivity teacherDrawActivity) {
    injectTeacherDrawActivity(teacherDrawActivity);
  }

  @Override
  public void inject(PracticeitemListActivity practiceitemListActivity) {
    injectPracticeitemListActivity(practiceitemListActivity);
  }

  @Override
  public void inject(SchoolCourseDetailActivity schoolCourseDetailActivity) {
    injectSchoolCourseDetailActivity(schoolCourseDetailActivity);
  }

  @Override
  public void inject(HomeQuizDetailActivity homeQuizDetailActivity) {
    injectHomeQuizDetailActivity(homeQuizDetailActivity);
  }

  @Override
  public void inject(ItemAnalyzeFragment itemAnalyzeFragment) {
    injectItemAnalyzeFragment(itemAnalyzeFragment);
  }

  @Override
  public void inject(ClassRoomListActivity classRoomListActivity) {
    injectClassRoomListActivity(classRoomListActivity);
  }

  @Override
  public void inject(ChoicePersonActivity choicePersonActivity) {
    injectChoicePersonActivity(choicePersonActivity);
  }

  @Override
  public void inject(CustomStudyPlanFiveFragment customStudyPlanFiveFragment) {
    injectCustomStudyPlanFiveFragment(customStudyPlanFiveFragment);
  }

  @Override
  public void inject(IssueAssessActivity issueAssessActivity) {
    injectIssueAssessActivity(issueAssessActivity);
  }

  /**
   * Reaches the single-injection helper, so this call creates no presenter or repository.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(TeacherDiscussItemActivity teacherDiscussItemActivity) {
    injectTeacherDiscussItemActivity(teacherDiscussItemActivity);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  @Override
  public void inject(StudyTimeActivty studyTimeActivty) {
    injectStudyTimeActivty(studyTimeActivty);
  }

  @Override
  public void inject(CourseOrderActivity courseOrderActivity) {
    injectCourseOrderActivity(courseOrderActivity);
  }

  @Override
  public void inject(CustomStudyPlanOneFragment customStudyPlanOneFragment) {
    injectCustomStudyPlanOneFragment(customStudyPlanOneFragment);
  }

  @Override
  public void inject(MyStudyFragment myStudyFragment) {
    injectMyStudyFragment(myStudyFragment);
  }

  @Override
  public void inject(MyQuizFragment myQuizFragment) {
    injectMyQuizFragment(myQuizFragment);
  }

  @Override
  public void inject(ShiJuanFragment shiJuanFragment) {
    injectShiJuanFragment(shiJuanFragment);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(StudentPracticeDetailActivity studentPracticeDetailActivity) {
    injectStudentPracticeDetailActivity(studentPracticeDetailActivity);
  }

  @Override
  public void inject(ReplyActivity replyActivity) {
    injectReplyActivity(replyActivity);
  }

  @Override
  public void inject(TeacherTopicDetailActivity teacherTopicDetailActivity) {
    injectTeacherTopicDetailActivity(teacherTopicDetailActivity);
  }

  @Override
  public void inject(QuestionActivity questionActivity) {
    injectQuestionActivity(questionActivity);
  }

  @Override
  public void inject(SettingUserInfoActivity settingUserInfoActivity) {
    injectSettingUserInfoActivity(settingUserInfoActivity);
  }

  @Override
  public void inject(IssueHomeWorkActivity issueHomeWorkActivity) {
    injectIssueHomeWorkActivity(issueHomeWorkActivity);
  }

  @Override
  public void inject(FeedbackListActivity feedbackListActivity) {
    injectFeedbackListActivity(feedbackListActivity);
  }

  @Override
  public void inject(TeacherHomeWorkDetailFragment teacherHomeWorkDetailFragment) {
    injectTeacherHomeWorkDetailFragment(teacherHomeWorkDetailFragment);
  }

  @Override
  public void inject(PlanPracticeListActivity planPracticeListActivity) {
    injectPlanPracticeListActivity(planPracticeListActivity);
  }

  @Override
  public void inject(AccountNewActivity accountNewActivity) {
    injectAccountNewActivity(accountNewActivity);
  }

  @Override
  public void inject(CustomStudyPlanActivity customStudyPlanActivity) {
    injectCustomStudyPlanActivity(customStudyPlanActivity);
  }

  @Override
  public void inject(OldPwdUploadFragment oldPwdUploadFragment) {
    injectOldPwdUploadFragment(oldPwdUploadFragment);
  }

  @Override
  public void inject(SchoolFragment schoolFragment) {
    injectSchoolFragment(schoolFragment);
  }

  @Override
  public void inject(StudyCourseManaagementActivity studyCourseManaagementActivity) {
    injectStudyCourseManaagementActivity(studyCourseManaagementActivity);
  }

  @Override
  public void inject(SpecialtyClassifyActivity specialtyClassifyActivity) {
    injectSpecialtyClassifyActivity(specialtyClassifyActivity);
  }

  @Override
  public void inject(CuoTiBenListActivity cuoTiBenListActivity) {
    injectCuoTiBenListActivity(cuoTiBenListActivity);
  }

  @Override
  public void inject(WrongBookActivity wrongBookActivity) {
    injectWrongBookActivity(wrongBookActivity);
  }

  @Override
  public void inject(AssessMiddleActivity assessMiddleActivity) {
    injectAssessMiddleActivity(assessMiddleActivity);
  }

  @Override
  public void inject(StudyContentActvity studyContentActvity) {
    injectStudyContentActvity(studyContentActvity);
  }

  @Override
  public void inject(AddTeacherNodeOneFragment addTeacherNodeOneFragment) {
    injectAddTeacherNodeOneFragment(addTeacherNodeOneFragment);
  }

  @Override
  public void inject(InformActivity informActivity) {
    injectInformActivity(informActivity);
  }

  @Override
  public void inject(TeacherSignInActivity teacherSignInActivity) {
    injectTeacherSignInActivity(teacherSignInActivity);
  }

  @Override
  public void inject(TeacherCorrectResultActivity teacherCorrectResultActivity) {
    injectTeacherCorrectResultActivity(teacherCorrectResultActivity);
  }

  @Override
  public void inject(IssueDiscussActivity issueDiscussActivity) {
    injectIssueDiscussActivity(issueDiscussActivity);
  }

  @Override
  public void inject(ChoiceClassActivity choiceClassActivity) {
    injectChoiceClassActivity(choiceClassActivity);
  }

  @Override
  public void inject(ShiTiDetailActivity shiTiDetailActivity) {
    injectShiTiDetailActivity(shiTiDetailActivity);
  }

  @Override
  public void inject(StudentAfterClassActivity studentAfterClassActivity) {
    injectStudentAfterClassActivity(studentAfterClassActivity);
  }

  @Override
  public void inject(QuestionMessageActivity questionMessageActivity) {
    injectQuestionMessageActivity(questionMessageActivity);
  }

  @Override
  public void inject(HelperTeacherOperateRecordActivity helperTeacherOperateRecordActivity) {
    injectHelperTeacherOperateRecordActivity(helperTeacherOperateRecordActivity);
  }

  @Override
  public void inject(FeedbackDetailActivity feedbackDetailActivity) {
    injectFeedbackDetailActivity(feedbackDetailActivity);
  }

  @Override
  public void inject(StudentAfterClassLookAnswerActivity studentAfterClassLookAnswerActivity) {
    injectStudentAfterClassLookAnswerActivity(studentAfterClassLookAnswerActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    injectSystemMessageActivity(systemMessageActivity);
  }

  @Override
  public void inject(TeacherCallTheRollActivity teacherCallTheRollActivity) {
    injectTeacherCallTheRollActivity(teacherCallTheRollActivity);
  }

  @Override
  public void inject(StudyitemListActivity studyitemListActivity) {
    injectStudyitemListActivity(studyitemListActivity);
  }

  @Override
  public void inject(HomeCourseDetailActivity homeCourseDetailActivity) {
    injectHomeCourseDetailActivity(homeCourseDetailActivity);
  }

  @Override
  public void inject(PracticeActivity practiceActivity) {
    injectPracticeActivity(practiceActivity);
  }

  @Override
  public void inject(InformDetailActivity informDetailActivity) {
    injectInformDetailActivity(informDetailActivity);
  }

  @Override
  public void inject(PracticePaperDetailActivity practicePaperDetailActivity) {
    injectPracticePaperDetailActivity(practicePaperDetailActivity);
  }

  @Override
  public void inject(TeacherSearchSignStudentActivity teacherSearchSignStudentActivity) {
    injectTeacherSearchSignStudentActivity(teacherSearchSignStudentActivity);
  }

  /**
   * Last overload. Each screen type above has exactly one overload, so adding a screen needs a
   * helper, an overload here and a matching declaration in AppComponent.
   */
  @Override
  public void inject(DiscussMessageActivity discussMessageActivity) {
    injectDiscussMessageActivity(discussMessageActivity);
  }

  /**
   * Collects optional module instances for the component. Slots left null are filled in build().
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called or build() fills it with a default.
     */
    private AppModule appModule;

    private MainModule mainModule;

    private ClassViewPagerModule classViewPagerModule;

    /**
     * Private so that builders are obtained only through DaggerAppComponent.builder() or create().
     */
    private Builder() {
    }

    /**
     * Fills each null slot with a no-argument module and writes it back into the builder field. A
     * second build() call on the same builder therefore reuses those same module objects, and two
     * components built this way share their modules.
     */
    public AppComponent build() {
      // Only AppModule feeds every screen, since it supplies both the common object and the
      // repository chain.
      if (this.appModule == null) {
        this.appModule = new AppModule();
      }
      // MainModule is needed only when MainActivity is injected, but it is still created here if
      // absent.
      if (this.mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Likewise needed only for CourseDetailActivity, and created regardless.
      if (this.classViewPagerModule == null) {
        this.classViewPagerModule = new ClassViewPagerModule();
      }
      // Argument order matches the private constructor: app, main, then class view pager.
      return new DaggerAppComponent(this.appModule, this.mainModule, this.classViewPagerModule);
    }

    /**
     * Passes the module through Preconditions.checkNotNull before storing it and returns this for
     * chaining. Calling it twice keeps the last module, and a call made after build() affects only
     * later builds.
     */
    public Builder classViewPagerModule(ClassViewPagerModule module) {
      this.classViewPagerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same store-and-chain pattern as the other setters. A module given here replaces the default
     * AppModule and so changes the common object and repository for every screen.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same store-and-chain pattern. The module given here affects only MainActivity's two
     * adapters.
     */
    public Builder mainModule(MainModule module) {
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
