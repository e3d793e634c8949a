/*
 * Fills fields of fragments, dialogs and a few other classes through the FragmentInjectorBase
 * hooks, taking nearly every value from the provider appModule.markwon. Most methods write that
 * value into one field of the target, a few have empty bodies, and two build a MessageDialog from
 * the host activity. The methods share no state beyond the two final fields, so they can be called
 * in any order and any number of times. buildRoot is the only path from here to the ViewModel
 * factory, which it obtains from the AppComponent on each call.
 */
package app.di2;

import io.noties.markwon.Markwon;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import app.ministry5.AssistMeMinistriesFragment;
import app.ministry5.AssistMeFragment;
import app.ministry5.AssistMeRequirementsFragment;
import app.ministry5.AssistMeCampusesFragment;
import app.ministry5.AssistMeStepFragment;
import app.ministry5.PositionDetailSheet;
import app.ministry5.RequirementsFragment;
import app.ministry5.SkillsFragment;

import app.ministry6.MinistryProfileFragment;
import app.ministry6.RegistrationFragment;

import app.injection.NewsFragment;
import app.course3.EventDetailFragment;

import support.SupportTabsFragment;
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

/**
 * Field injector for fragments and dialogs. Every method calls appModule.markwon.get once per
 * injection and caches nothing. Some methods assign the result to fields with other names, such as
 * markdownRenderer, viewModelFactory or formState. Each such field's declared type must accept
 * what that provider returns.
 */
public final class MembersInjectorImpl extends FragmentInjectorBase {

  /**
   * Every provider call in this class goes through this reference, and it is final, so one
   * injector always serves one SingletonComponentImpl.
   */
  public final SingletonComponentImpl appModule;
  /**
   * Read only by buildRoot, so an injector built with a different AppComponent hands out that
   * component's factory and map.
   */
  public final AppComponent component;

  /**
   * Only appModule and component are kept, and nothing here calls the provider, so construction
   * does no injection work.
   */
  public MembersInjectorImpl(SingletonComponentImpl appModule, RetainedComponent singletonModule,
      AppComponent component) {
    this.appModule = appModule;
    this.component = component;
  }

  @Override
  public final void injectInboxFragment(InboxFragment inboxFragment) {
    // Each call stores the provider's current result and replaces whatever the field held, so
    // injecting the same fragment twice leaves the second value.
    inboxFragment.markwon = appModule.markwon.get();
  }

  // The sign-up steps have no injected fields.
  @Override
  public final void injectSignUpFragment2(app.signup.SignUpFragment2 fragment) {
  }

  @Override
  public final void injectSignUpFragment5(app.signup.SignUpFragment5 fragment) {
  }

  // The files screen has no injected fields either.
  @Override
  public final void inject(app.files4.FilesFragment filesFragment) {
  }

  // The file list screen has no injected fields either.
  @Override
  public final void inject(app.files4.FileListFragment fileListFragment) {
  }

  @Override
  public final void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment) {
    // Same pattern as the inbox fragment: one get per call, one field written, nothing kept in the
    // injector.
    ticketDetailFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectVolunteerRegistrationFragment(VolunteerRegistrationFragment
      volunteerRegistrationViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectQuestionFormFragment(QuestionFormFragment questionFormFragment) {
    questionFormFragment.markwon = appModule.markwon.get();
  }

  /**
   * markdownRenderer gets the same provider value that other fragments store in markwon. Retyping
   * either side breaks this assignment.
   */
  @Override
  public final void injectPinEntryFragment(PinEntryFragment pinEntryFragment) {
    pinEntryFragment.markdownRenderer = appModule.markwon.get();
  }

  @Override
  public final void injectDescriptionFragment(DescriptionFragment descriptionFragment) {
    descriptionFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryInfoFragment(MinistryInfoFragment ministryInfoFragment) {
    ministryInfoFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectNextGenFragment(NextGenFragment nextGenFragment) {
    nextGenFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectDetailsConfirmDialogFragment(
      DetailsConfirmDialogFragment detailsConfirmDialogFragment) {
    // DetailsConfirmDialogFragment and the other app.selection sheets each get markwon through a
    // separate method with no shared helper, so a change to that field's type must be made in each
    // method.
    detailsConfirmDialogFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssistMeMinistriesFragment(AssistMeMinistriesFragment assistMeFragment2) {
    assistMeFragment2.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryProfileFragment(MinistryProfileFragment ministryProfileViewModel) {
    // The provider result goes into fragmentBinding, not markwon, so that field's declared type
    // must accept what appModule.markwon yields.
    ministryProfileViewModel.fragmentBinding = appModule.markwon.get();
  }

  @Override
  public final void injectPositionDetailSheet(PositionDetailSheet positionDetailSheetViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCompanionRegisterFragment(
      CompanionRegisterFragment companionRegisterFragment) {
    companionRegisterFragment.markwon = appModule.markwon.get();
  }

  /** InjectingFragment's entry: the news screen gets the same members as injectNewsFragment. */
  @Override
  public final void injectFragment(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public final void injectNewsFragment(NewsFragment newsFragment) {
    // Reached both directly and through injectFragment. The value goes into viewModelFactory,
    // whose type must accept the markwon provider's result.
    newsFragment.viewModelFactory = appModule.markwon.get();
  }

  @Override
  public final void injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
    // As in injectNewsFragment, the value is stored under viewModelFactory.
    eventDetailFragment.viewModelFactory = appModule.markwon.get();
  }

  @Override
  public final void injectSupportTabsFragment(SupportTabsFragment supportFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryAssignmentFragment(
      MinistryAssignmentFragment ministryAssignmentViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSearchFragment(SearchFragment searchFragment) {
    searchFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCourseListFragment(CourseListFragment courseListFragment) {
    courseListFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSupportCreateCategoryDialog(
      SupportCreateCategoryDialog supportCreateCategoryDialog) {
    supportCreateCategoryDialog.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectTwoButtonSheetFragment(TwoButtonSheetFragment twoButtonSheetFragment) {
    twoButtonSheetFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectRequirementsFragment(RequirementsFragment requirementsFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectPostFormFragment(PostFormFragment postFormFragment) {
    postFormFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSkillsFragment(SkillsFragment skillsFragment) {
    skillsFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCoursePostFormFragment(CoursePostFormFragment coursePostFormFragment) {
    coursePostFormFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssistMeFragment(AssistMeFragment assistMeFragment) {
    assistMeFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAdditionalServicesFragment(
      AdditionalServicesFragment additionalServicesViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMerchandiseFragment(MerchandiseFragment merchandiseViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssignmentsFragment(AssignmentsFragment assignmentsViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCountdownConfirmDialogFragment(
      CountdownConfirmDialogFragment countdownConfirmDialogFragment) {
    countdownConfirmDialogFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryPositionFragment(
      MinistryPositionFragment ministryPositionViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCounselingNavigator(CounselingNavigator counselingNavigator) {
    // CounselingNavigator is injected by the same route even though it comes from app.listener;
    // the method writes only its markwon field.
    counselingNavigator.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCourseHistoryFragment(CourseHistoryFragment courseHistoryFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryAssignmentHost(MinistryAssignmentHost ministryAssignmentHost) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMessageSheetFragment(MessageSheetFragment messageSheetFragment) {
    messageSheetFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectWarningSheetFragment(WarningSheetFragment warningSheetFragment) {
    warningSheetFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectEditFamilyFragment(EditFamilyFragment editFamilyFragment) {
    // Here the target field is formState, so renaming that field breaks this line while the
    // provider is unaffected.
    editFamilyFragment.formState = appModule.markwon.get();
  }

  @Override
  public final void injectTicketSummaryFragment(TicketSummaryFragment ticketSummaryFragment) {
    ticketSummaryFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssistMeCampusesFragment(AssistMeCampusesFragment assistMeFragment5) {
    assistMeFragment5.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectTicketConfirmationDialog(
      TicketConfirmationDialog ticketConfirmationDialog) {
    ticketConfirmationDialog.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssistMeStepFragment(AssistMeStepFragment assistMeStepFragment) {
    assistMeStepFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryVolunteerFragment(
      MinistryVolunteerFragment ministryVolunteerFragment) {
    ministryVolunteerFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCancelTicketDialogFragment(
      CancelTicketDialogFragment cancelTicketDialogFragment) {
    cancelTicketDialogFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectRegistrationFragment(RegistrationFragment registrationFragment) {
    registrationFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment) {
    courseDetailFragment.markwon = appModule.markwon.get();
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity, so this injection must run after attachment. markwon is assigned first, so it is
    // already set if building the dialog throws.
    courseDetailFragment.messageDialog = new id_.norrilor.android.feature.common.MessageDialog.Builder(courseDetailFragment.requireActivity()).create();
  }

  @Override
  public final void injectInboxListFragment(InboxListFragment inboxListFragment) {
    inboxListFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment) {
    confirmPinFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSkillsPortfolioFragment(SkillsPortfolioFragment skillsPortfolioFragment) {
    // SkillsPortfolioFragment from ministry.ui and SkillsFragment from app.ministry5 are separate
    // types with separate methods, and both write markwon.
    skillsPortfolioFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssistMeRequirementsFragment(AssistMeRequirementsFragment assistMeFragment4) {
    assistMeFragment4.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectTicketPaymentSummaryFragment(
      TicketPaymentSummaryFragment ticketPaymentSummaryViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  /**
   * Takes app.ministry5.DescriptionFragment, a different class from the
   * ministry.ui.DescriptionFragment imported above and handled by injectDescriptionFragment. Java
   * cannot import both under the same simple name, so this one is written out in full.
   */
  @Override
  public final void injectReviewDescriptionFragment(app.ministry5.DescriptionFragment descriptionFragment) {
    descriptionFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectDetailsFragment(DetailsFragment detailsFragment) {
    detailsFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectDeleteAccountFragment(app.account.edit.DeleteAccountFragment deleteAccountFragment) {
    // Stores a new MessageDialog in navigator and fetches no markwon. As in
    // injectCourseDetailFragment, requireActivity needs the fragment attached or it throws
    // IllegalStateException.
    deleteAccountFragment.navigator = new id_.norrilor.android.feature.common.MessageDialog.Builder(deleteAccountFragment.requireActivity()).create();
  }

  @Override
  public final void injectChurchInfoDialogFragment(
      ChurchInfoDialogFragment churchInfoDialogFragment) {
    churchInfoDialogFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSmallGroupFragment(SmallGroupFragment smallGroupFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectUserConfirmationFragment(
      UserConfirmationFragment userConfirmationFragment) {
    userConfirmationFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectDetailsListDialogFragment(
      DetailsListDialogFragment detailsListDialogFragment) {
    detailsListDialogFragment.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryAssignmentDialogFragment(
      MinistryAssignmentDialogFragment ministryAssignmentDialogFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryAssignmentDetailFragment(
      MinistryAssignmentDetailFragment ministryAssignmentDetailHost) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSmallGroupInfoFragment(SmallGroupInfoFragment smallGroupInfoViewModel) {
    // markwon is filled from the same provider as every other method here.
    smallGroupInfoViewModel.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSupportCreateDisclaimerDialog(
      SupportCreateDisclaimerDialog supportCreateDisclaimerDialog) {
    supportCreateDisclaimerDialog.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectAssignmentDetailFragment(
      AssignmentDetailFragment assignmentDetailViewModel) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final void injectOtpFragment(OtpFragment otpFragment) {
    Markwon markwon = appModule.markwon.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory buildRoot() {
    // Delegates to AppComponent.buildFeatureFlags, so each call returns a new factory built over a
    // new map; nothing is cached here.
    return this.component.buildFeatureFlags();
  }
}
