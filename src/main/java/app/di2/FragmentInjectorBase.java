package app.di2;

import inbox.InboxFragment;
import inbox.InboxListFragment;
import app.ticket.TicketDetailFragment;
import app.ticket.TicketConfirmationDialog;
import app.ticket.CancelTicketDialogFragment;
import ministry.ui.VolunteerRegistrationFragment;
import ministry.ui.DescriptionFragment;
import ministry.ui.MinistryPositionFragment;
import ministry.ui.MinistryVolunteerFragment;
import ministry.ui.SkillsPortfolioFragment;
import app.program.QuestionFormFragment;
import app.program.CompanionRegisterFragment;
import app.program.AdditionalServicesFragment;
import app.program.MerchandiseFragment;
import app.program.TicketSummaryFragment;
import app.program.UserConfirmationFragment;
import app.program.inject.TicketPaymentSummaryFragment;
import app.pin.PinEntryFragment;
import app.pin.ConfirmPinFragment;
import app.ministry.MinistryInfoFragment;
import app.ministry.assignment.DetailsFragment;
import app.ministry.assignment.MinistryAssignmentDetailFragment;
import nextgen2.NextGenFragment;
import app.selection.DetailsConfirmDialogFragment;
import app.selection.TwoButtonSheetFragment;
import app.selection.CountdownConfirmDialogFragment;
import app.selection.MessageSheetFragment;
import app.selection.WarningSheetFragment;
import app.selection.DetailsListDialogFragment;
import app.ministry5.AssistMeFragment2;
import app.ministry5.AssistMeFragment;
import app.ministry5.AssistMeFragment4;
import app.ministry5.AssistMeFragment5;
import app.ministry5.AssistMeStepFragment;
import app.ministry5.PositionDetailSheet;
import app.ministry5.RequirementsFragment;
import app.ministry5.SkillsFragment;
import app.ministry6.MinistryProfileFragment;
import app.ministry6.RegistrationFragment;
import app.injection.NewsFragment;
import app.course3.EventDetailFragment;
import support.SupportFragment4;
import support.SupportCreateCategoryDialog;
import support.SupportCreateDisclaimerDialog;
import app.ministry2.MinistryAssignmentFragment;
import app.ministry2.MinistryAssignmentDialogFragment;
import app.ministry2.MinistryAssignmentHost;
import app.profile.ui.SearchFragment;
import app.course.list.CourseListFragment;
import app.course.detail.CourseDetailFragment;
import app.programform.PostFormFragment;
import app.programform2.CoursePostFormFragment;
import app.assignment.ui.AssignmentsFragment;
import app.assignment.ui.AssignmentDetailFragment;
import app.listener.CounselingNavigator;
import course.history.CourseHistoryFragment;
import app.family.EditFamilyFragment;
import app.family.ChurchInfoDialogFragment;
import app.smallgroup5.SmallGroupFragment;
import app.smallgroup2.SmallGroupInfoFragment;
import app.signup.OtpFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's base: one injector method a screen, and the ViewModel factory Hilt's
 * fragment factories look up, answered by buildRoot.
 */
public abstract class FragmentInjectorBase implements GeneratedComponent, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint {

  public abstract void injectInboxFragment(InboxFragment inboxFragment);

  public abstract void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);

  public abstract void injectVolunteerRegistrationFragment(VolunteerRegistrationFragment volunteerRegistrationFragment);

  public abstract void injectQuestionFormFragment(QuestionFormFragment questionFormFragment);

  public abstract void injectPinEntryFragment(PinEntryFragment pinEntryFragment);

  public abstract void injectDescriptionFragment(DescriptionFragment descriptionFragment);

  public abstract void injectMinistryInfoFragment(MinistryInfoFragment ministryInfoFragment);

  public abstract void injectNextGenFragment(NextGenFragment nextGenFragment);

  public abstract void injectDetailsConfirmDialogFragment(DetailsConfirmDialogFragment detailsConfirmDialogFragment);

  public abstract void injectAssistMeFragment2(AssistMeFragment2 assistMeFragment2);

  public abstract void injectMinistryProfileFragment(MinistryProfileFragment ministryProfileFragment);

  public abstract void injectPositionDetailSheet(PositionDetailSheet positionDetailSheet);

  public abstract void injectCompanionRegisterFragment(CompanionRegisterFragment companionRegisterFragment);

  public abstract void injectNewsFragment(NewsFragment newsFragment);

  public abstract void injectEventDetailFragment(EventDetailFragment eventDetailFragment);

  public abstract void injectSupportFragment4(SupportFragment4 supportFragment4);

  public abstract void injectMinistryAssignmentFragment(MinistryAssignmentFragment ministryAssignmentFragment);

  public abstract void injectSearchFragment(SearchFragment searchFragment);

  public abstract void injectCourseListFragment(CourseListFragment courseListFragment);

  public abstract void injectSupportCreateCategoryDialog(SupportCreateCategoryDialog supportCreateCategoryDialog);

  public abstract void injectTwoButtonSheetFragment(TwoButtonSheetFragment twoButtonSheetFragment);

  public abstract void injectRequirementsFragment(RequirementsFragment requirementsFragment);

  public abstract void injectPostFormFragment(PostFormFragment postFormFragment);

  public abstract void injectSkillsFragment(SkillsFragment skillsFragment);

  public abstract void injectCoursePostFormFragment(CoursePostFormFragment coursePostFormFragment);

  public abstract void injectAssistMeFragment(AssistMeFragment assistMeFragment);

  public abstract void injectAdditionalServicesFragment(AdditionalServicesFragment additionalServicesFragment);

  public abstract void injectMerchandiseFragment(MerchandiseFragment merchandiseFragment);

  public abstract void injectAssignmentsFragment(AssignmentsFragment assignmentsFragment);

  public abstract void injectCountdownConfirmDialogFragment(CountdownConfirmDialogFragment countdownConfirmDialogFragment);

  public abstract void injectMinistryPositionFragment(MinistryPositionFragment ministryPositionFragment);

  public abstract void injectCounselingNavigator(CounselingNavigator counselingNavigator);

  public abstract void injectCourseHistoryFragment(CourseHistoryFragment courseHistoryFragment);

  public abstract void injectMinistryAssignmentHost(MinistryAssignmentHost ministryAssignmentHost);

  public abstract void injectMessageSheetFragment(MessageSheetFragment messageSheetFragment);

  public abstract void injectWarningSheetFragment(WarningSheetFragment warningSheetFragment);

  public abstract void injectEditFamilyFragment(EditFamilyFragment editFamilyFragment);

  public abstract void injectTicketSummaryFragment(TicketSummaryFragment ticketSummaryFragment);

  public abstract void injectAssistMeFragment5(AssistMeFragment5 assistMeFragment5);

  public abstract void injectTicketConfirmationDialog(TicketConfirmationDialog ticketConfirmationDialog);

  public abstract void injectAssistMeStepFragment(AssistMeStepFragment assistMeStepFragment);

  public abstract void injectMinistryVolunteerFragment(MinistryVolunteerFragment ministryVolunteerFragment);

  public abstract void injectCancelTicketDialogFragment(CancelTicketDialogFragment cancelTicketDialogFragment);

  public abstract void injectRegistrationFragment(RegistrationFragment registrationFragment);

  public abstract void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment);

  public abstract void injectInboxListFragment(InboxListFragment inboxListFragment);

  public abstract void injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment);

  public abstract void injectSkillsPortfolioFragment(SkillsPortfolioFragment skillsPortfolioFragment);

  public abstract void injectAssistMeFragment4(AssistMeFragment4 assistMeFragment4);

  public abstract void injectTicketPaymentSummaryFragment(TicketPaymentSummaryFragment ticketPaymentSummaryFragment);

  public abstract void injectDetailsFragment(DetailsFragment detailsFragment);

  public abstract void injectChurchInfoDialogFragment(ChurchInfoDialogFragment churchInfoDialogFragment);

  public abstract void injectSmallGroupFragment(SmallGroupFragment smallGroupFragment);

  public abstract void injectUserConfirmationFragment(UserConfirmationFragment userConfirmationFragment);

  public abstract void injectDetailsListDialogFragment(DetailsListDialogFragment detailsListDialogFragment);

  public abstract void injectMinistryAssignmentDialogFragment(MinistryAssignmentDialogFragment ministryAssignmentDialogFragment);

  public abstract void injectMinistryAssignmentDetailFragment(MinistryAssignmentDetailFragment ministryAssignmentDetailFragment);

  public abstract void injectSmallGroupInfoFragment(SmallGroupInfoFragment smallGroupInfoFragment);

  public abstract void injectSupportCreateDisclaimerDialog(SupportCreateDisclaimerDialog supportCreateDisclaimerDialog);

  public abstract void injectAssignmentDetailFragment(AssignmentDetailFragment assignmentDetailFragment);

  public abstract void injectOtpFragment(OtpFragment otpFragment);

  public abstract DefaultViewModelFactories.InternalFactoryFactory buildRoot();

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return buildRoot();
  }
}
