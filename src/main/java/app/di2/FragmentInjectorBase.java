/*
 * Base for the fragment-level component. It declares abstract injectors for its fragment types and
 * answers the many screen injector interfaces it implements by forwarding each call to the
 * matching abstract method, so a subclass writes each screen's injection once. Two methods choose
 * by runtime type instead: injectScreen among three BaseFragment subclasses, and injectSheet among
 * bottom sheets, ignoring any other. getHiltInternalFactoryFactory is answered by buildRoot. All
 * overrides are final, so injection is changed in the abstract injectors, not in the interface
 * methods.
 */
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

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's base: one injector method a screen, and the ViewModel factory Hilt's
 * fragment factories look up, answered by buildRoot.
 */
public abstract class FragmentInjectorBase implements GeneratedComponent, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    app.applicants.ApplicantDetailEntryPoint,
    app.applicants.MinistryDetailEntryPoint,
    app.applicants.PositionEditEntryPoint,
    app.applicants.RequestDetailEntryPoint,
    app.applicants.RequestPositionsEntryPoint,
    app.applicants.RequestsEntryPoint,
    app.assignment.ui.ProgramFragmentInjector,
    app.assignment.ui.SessionFragmentInjector,
    app.audio.AgeGroupFragment,
    app.audio.AlbumViewModel,
    app.audio2.AudioListComponent,
    app.base.BaseFragment_GeneratedInjector,
    app.checkin.CallbackFunction,
    app.checkin.CheckInComponent,
    app.checkin.ui.FeedbackComponent,
    app.checkin.ui.ScanQrFragmentInjector,
    app.community.ArtistAdapter,
    app.course.ActionListener,
    app.course.ActiveMembersFragment,
    app.course.ArtistAdapter,
    app.course.ParticipantsFragment_GeneratedInjector,
    app.course.ParticipantTransferFragment_GeneratedInjector,
    app.course.OtpResendClickListener,
    app.course.ProgramTransitionFragmentInjector,
    app.course.TasksFragmentInjector,
    app.course.TransitionFragmentInjector,
    app.course.detail.FragmentInjector,
    app.course.list.AddPartnerFragment_GeneratedInjector,
    app.course.list.ChildSelectionFragment_GeneratedInjector,
    app.course.list.DocumentFragment_GeneratedInjector,
    app.course.list.FamilyUserAddFragment_GeneratedInjector,
    app.course.list.FragmentInjector,
    app.course.list.OtpScreenBase_GeneratedInjector,
    app.course.list.RegisterFragment_GeneratedInjector,
    app.course2.ActionListener,
    app.course3.FragmentInjector,
    app.devotion.FilterBottomSheetInjector,
    app.events.ui.RangeRepository,
    app.family.ChallengeTextQuestionView,
    app.family.EntryPointMarker,
    app.family.FamilyComponent,
    app.family.FragmentInjector,
    app.family.RangeRepository,
    app.family.ResetPinFragment,
    app.family.SpouseInfoCallback,
    app.family.ui.ManagedMemberFragmentComponent,
    app.family.ui.RangeRepository,
    app.feature.api.NextGenInviteFragment_GeneratedInjector,
    app.files.vm.AddMemberFragmentBase,
    app.hilt.InjectableBottomSheet.Injector,
    app.hilt.InjectableScreenFragment.Injector,
    app.files3.FilesFragmentInjector,
    app.files4.BaseMarkdownFragment,
    app.files4.CallbackFunction,
    app.form.EditProfileFragmentInjector,
    app.fragment2.FragmentComponent,
    app.fragments.audio.FavouritesFragmentInjector,
    app.fragments.ministry.MinistryFragmentInjector,
    app.inject.fragment.NextGenFragmentInjector,
    app.injection.DocumentFragment_GeneratedInjector,
    app.injection.FragmentInjector,
    app.listener.Listener,
    app.login.CameraCheckInViewModel_GeneratedInjector,
    app.login.DocumentFragment_GeneratedInjector,
    app.member.ui.AddMemberComponent,
    app.member.ui.AlbumBindingListener,
    app.member.ui.CheckInListViewModel,
    app.menu.FragmentInjector,
    app.ministry.MinistryFragment_GeneratedInjector,
    app.ministry.InjectableMarker,
    app.ministry.LoadTokenBlock,
    app.ministry.ModuleMarker,
    app.ministry.ResetPinFragment,
    app.ministry.assignment.AllMembersFragment,
    app.ministry.assignment.AssignmentDetailsFragmentInjector,
    app.ministry.assignment.FragmentGeneratedComponent,
    app.ministry.assignment.AssignmentDetailsFragment2_GeneratedInjector,
    app.ministry.assignment2.SeatingFragment_GeneratedInjector,
    app.ministry.assignment2.VolunteerInjector,
    app.ministry.ui.FragmentComponent,
    app.ministry2.AnswerFocusListener,
    app.ministry3.AddMemberFragment_GeneratedInjector,
    app.ministry3.AudioPlayerFragment_GeneratedInjector,
    app.ministry4.AnswerFocusListener,
    app.ministry4.AttendeeTracker,
    app.ministry4.CheckInListFragmentInjector,
    app.ministry4.MarkerInterface,
    app.ministry4.MinistryReplacementFragmentInjector,
    app.ministry5.ActionListener,
    app.ministry5.AttendeeTracker,
    app.ministry5.AssistJoinFragment_GeneratedInjector,
    app.ministry5.ConfirmationInjector,
    app.ministry5.GroupSelectionInjector,
    app.ministry5.ItemSelectionListener,
    app.ministry5.MinistrySelectionInjector,
    app.ministry5.PositionDetailInjector,
    app.ministry5.ReviewInjector,
    app.ministry5.SelectionListener,
    app.ministry6.FragmentInjector,
    app.ministry6.ListFragmentInjector,
    app.ministry7.HiltTeamFragmentEntryPoint,
    app.ministry7.MemberRoleEditEntryPoint,
    app.ministry7.MemberRoleEditFragmentEntryPoint,
    app.ministry7.MinistryFragmentEntryPoint,
    app.ministry7.MinistryMemberDetailEntryPoint,
    app.ministry7.MinistryMemberFragmentEntryPoint,
    app.ministry7.MinistryRoleFragmentEntryPoint,
    app.ministry7.MinistryTeamListFragmentEntryPoint,
    app.ministry8.AlbumViewModel,
    app.ministry8.FragmentEntryPoint,
    app.ministry8.RangeRepository,
    app.nextgen.ui.CheckInListViewModel,
    app.nextgen.ui.FamilyUserFocusListener,
    app.pin.ChangePinFragment_GeneratedInjector,
    app.pin.ChallengeTextQuestionView,
    app.pin.ConfirmPinFragment_GeneratedInjector,
    app.pin.DismissAction,
    app.pin.FragmentInjector,
    app.pin.ScreenContract,
    app.prayer.ui.PrayerPraiseListFragmentInjector,
    app.profile.SettingsFragmentInjector,
    app.profile.ui.FragmentInjector,
    app.profile2.ChildSelectAdapter,
    app.profile2.FragmentEntryPoint,
    app.profile2.UnusedProfileFragment_GeneratedInjector,
    app.profile2.PhoneCodeFragment_GeneratedInjector,
    app.profile2.EditEducationFragment_GeneratedInjector,
    app.profile2.ChurchServiceEditFragment_GeneratedInjector,
    app.profile2.CardListFragment_GeneratedInjector,
    app.program.AdditionalServicesInjector,
    app.program.ApprovalFragment_GeneratedInjector,
    app.program.FragmentAttachCallback,
    app.program.MinistryAdapter,
    app.program.RegisterFragmentComponent,
    app.program.ResultListener,
    app.program.SessionComponentContext,
    app.program.inject.FragmentInjector,
    app.programform.ComponentInjector,
    app.programform2.FragmentInjector,
    app.resources.player.AnswerFocusListener,
    app.resources.player.AudioPlayerFragment_GeneratedInjector,
    app.resources.player.ChoiceChallengeView,
    app.resources4.AlbumBindingListener,
    app.scan.ScanComponent,
    app.selection.MessageSheetComponent,
    app.selection.SelectionComponent,
    app.selection.TwoButtonSheetComponent,
    app.signup.AddMemberViewModel,
    app.signup.CaseHelper,
    app.signup.ChallengeInputListener,
    app.signup.ContactSignUpInjector,
    app.signup.ErrorRetryCallback,
    app.signup.FeatureViewModel,
    app.signup.ItemSelectionCallback,
    app.signup2.ChurchCodeFragmentHost,
    app.signup2.FormHost2,
    app.smallgroup.ui.ActiveTeamsAdapter,
    app.smallgroup.ui.AnswerTextWatcher,
    app.smallgroup.ui.CallbackFunction,
    app.smallgroup.ui.ChallengeCheckedListener,
    app.smallgroup.ui.MemberFragmentEntryPoint,
    app.smallgroup.ui.ProfileEntryPoint,
    app.smallgroup.ui.ViewAnswerEntryPoint,
    app.smallgroup4.SmallGroupFragmentInjector,
    app.smallgroup5.ActionListener,
    app.smallgroup5.AlbumViewModel,
    app.smallgroup5.FragmentInjector,
    app.ticket.AgeSelectionObserver,
    app.ticket.CampusClickListener,
    app.ticket.ChallengeInputListener,
    app.ticket.FeatureViewModel,
    app.ticket.FormComponent,
    app.ticket.FragmentInjector,
    app.ticket.HandlerProvider,
    app.ticket.HostBinder,
    app.ticket.OptionSheetInjector,
    app.ticket.TicketComponent,
    app.ticket.TicketMarker,
    app.ticket.ViewBindings,
    app.ui.events.AnswerKeyListener,
    app.ui.events.ChildSelectAdapter,
    app.ui.events.ProfileEntryPoint,
    app.ui.home.ActivityComponent,
    app.ui.home.RangeRepository,
    appointment.AppointmentDetailComponent,
    appointment.AppointmentFragmentComponent,
    appointment.AppointmentListComponent,
    appointment.AppointmentParticipantsActions,
    appointment.AppointmentViewActions,
    appointments.ActivityComponent,
    attendees.ActionListener,
    attendees.SmallGroupDetailActions,
    family.FilterDialogInjector,
    ministry.ui.ComponentInjector,
    ministry.ui.DialogComponentInjector,
    ministry.ui.FormComponentInjector,
    ministry.ui.FragmentComponentInjector,
    ministry.ui.ListComponentInjector,
    ministry.ui.MinistryComponentInjector,
    selection.CountdownConfirmDialogFragment_GeneratedInjector,
    selection.WarningSheetInjector,
    support.AssignmentReviewView_GeneratedInjector,
    support.AudioPlayerFragment_GeneratedInjector,
    support.ScreenEntryPoint,
    support.SupportDetailEntryPoint,
    support.SupportEntryPoint,
    support.SupportFragmentEntryPoint,
    support.SupportFragment_GeneratedInjector,
    ticket.TicketSelectionInjector,
    inbox.InboxFragment_GeneratedInjector,
    app.signup.SignUpFragment2_GeneratedInjector,
    app.signup.SignUpFragment5_GeneratedInjector,
    inbox.InboxListFragment_GeneratedInjector {

  public abstract void injectInboxFragment(InboxFragment inboxFragment);

  public abstract void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);

  public abstract void injectVolunteerRegistrationFragment(VolunteerRegistrationFragment volunteerRegistrationFragment);

  public abstract void injectQuestionFormFragment(QuestionFormFragment questionFormFragment);

  public abstract void injectPinEntryFragment(PinEntryFragment pinEntryFragment);

  // Takes ministry.ui.DescriptionFragment through the import; the app.ministry5
  // DescriptionFragment has its own injector, injectReviewDescriptionFragment, further down.
  public abstract void injectDescriptionFragment(DescriptionFragment descriptionFragment);

  public abstract void injectMinistryInfoFragment(MinistryInfoFragment ministryInfoFragment);

  public abstract void injectNextGenFragment(NextGenFragment nextGenFragment);

  public abstract void injectDetailsConfirmDialogFragment(DetailsConfirmDialogFragment detailsConfirmDialogFragment);

  public abstract void injectAssistMeMinistriesFragment(AssistMeMinistriesFragment assistMeFragment2);

  public abstract void injectMinistryProfileFragment(MinistryProfileFragment ministryProfileFragment);

  public abstract void injectPositionDetailSheet(PositionDetailSheet positionDetailSheet);

  public abstract void injectCompanionRegisterFragment(CompanionRegisterFragment companionRegisterFragment);

  public abstract void injectNewsFragment(NewsFragment newsFragment);

  public abstract void injectEventDetailFragment(EventDetailFragment eventDetailFragment);

  public abstract void injectSupportTabsFragment(SupportTabsFragment supportFragment4);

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

  public abstract void injectAssistMeCampusesFragment(AssistMeCampusesFragment assistMeFragment5);

  public abstract void injectTicketConfirmationDialog(TicketConfirmationDialog ticketConfirmationDialog);

  public abstract void injectAssistMeStepFragment(AssistMeStepFragment assistMeStepFragment);

  public abstract void injectMinistryVolunteerFragment(MinistryVolunteerFragment ministryVolunteerFragment);

  public abstract void injectCancelTicketDialogFragment(CancelTicketDialogFragment cancelTicketDialogFragment);

  public abstract void injectRegistrationFragment(RegistrationFragment registrationFragment);

  public abstract void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment);

  public abstract void injectInboxListFragment(InboxListFragment inboxListFragment);

  public abstract void injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment);

  public abstract void injectSkillsPortfolioFragment(SkillsPortfolioFragment skillsPortfolioFragment);

  public abstract void injectAssistMeRequirementsFragment(AssistMeRequirementsFragment assistMeFragment4);

  public abstract void injectTicketPaymentSummaryFragment(TicketPaymentSummaryFragment ticketPaymentSummaryFragment);

  // DetailsFragment here is app.ministry.assignment.DetailsFragment by import, and injectScreen
  // reaches this injector when a BaseFragment is of that class.
  public abstract void injectDetailsFragment(DetailsFragment detailsFragment);

  // Named by its full package, as it is not imported; injectScreen calls it as the third and last
  // type it tests.
  public abstract void injectDeleteAccountFragment(app.account.edit.DeleteAccountFragment deleteAccountFragment);

  public abstract void injectChurchInfoDialogFragment(ChurchInfoDialogFragment churchInfoDialogFragment);

  // Takes app.smallgroup5.SmallGroupFragment by import, a different class from the smallgroup2
  // info sheet handled by injectSmallGroupInfoFragment.
  public abstract void injectSmallGroupFragment(SmallGroupFragment smallGroupFragment);

  public abstract void injectUserConfirmationFragment(UserConfirmationFragment userConfirmationFragment);

  public abstract void injectDetailsListDialogFragment(DetailsListDialogFragment detailsListDialogFragment);

  public abstract void injectMinistryAssignmentDialogFragment(MinistryAssignmentDialogFragment ministryAssignmentDialogFragment);

  // Reached from injectScreen when the first test, for DetailsFragment, did not match.
  public abstract void injectMinistryAssignmentDetailFragment(MinistryAssignmentDetailFragment ministryAssignmentDetailFragment);

  // Reached from injectSheet, for the one bottom sheet type it handles.
  public abstract void injectSmallGroupInfoFragment(SmallGroupInfoFragment smallGroupInfoFragment);

  public abstract void injectSupportCreateDisclaimerDialog(SupportCreateDisclaimerDialog supportCreateDisclaimerDialog);

  public abstract void injectAssignmentDetailFragment(AssignmentDetailFragment assignmentDetailFragment);

  public abstract void injectOtpFragment(OtpFragment otpFragment);

  // Supplies the ViewModel factory Hilt's fragment factories obtain through
  // getHiltInternalFactoryFactory.
  public abstract DefaultViewModelFactories.InternalFactoryFactory buildRoot();

  // Calls buildRoot on every call, so callers share one factory only if buildRoot returns the same
  // object.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return buildRoot();
  }

  // The injectors the fragments' Hilt bases cast the component to, answered by the methods above.

  @Override
  public final void injectProgramFragment(app.assignment.ui.AssignmentDetailFragment screen) {
    // The parameter is app.assignment.ui.AssignmentDetailFragment, the same class the import gives
    // injectAssignmentDetailFragment, so the call needs no cast.
    injectAssignmentDetailFragment(screen);
  }

  // The method name and the screen type differ here, as in many forwarders below; trace a screen
  // to its injector by parameter type, not by method name.
  @Override
  public final void injectSessionFragment(app.assignment.ui.AssignmentsFragment screen) {
    injectAssignmentsFragment(screen);
  }

  // First of the injectFragment overloads; Java chooses among them by the argument's declared type
  // at compile time, so a caller holding a plain Fragment matches none of them.
  @Override
  public final void injectFragment(app.course.detail.CourseDetailFragment screen) {
    injectCourseDetailFragment(screen);
  }

  // Same name as the CourseDetailFragment override above, told apart only by parameter type; this
  // one reaches injectCourseListFragment.
  @Override
  public final void injectFragment(app.course.list.CourseListFragment screen) {
    injectCourseListFragment(screen);
  }

  // One of the inject overloads; it does nothing but forward, so EventDetailFragment's fields are
  // set wherever injectEventDetailFragment is implemented.
  @Override
  public final void inject(app.course3.EventDetailFragment screen) {
    injectEventDetailFragment(screen);
  }

  // Third injectFragment overload, forwarding the family church info dialog unchanged.
  @Override
  public final void injectFragment(app.family.ChurchInfoDialogFragment screen) {
    injectChurchInfoDialogFragment(screen);
  }

  // Only forwards EditFamilyFragment to injectEditFamilyFragment; it reads and changes no state of
  // this class.
  @Override
  public final void onSpouseInfo(app.family.EditFamilyFragment screen) {
    injectEditFamilyFragment(screen);
  }

  // Passes the CounselingNavigator straight to injectCounselingNavigator; nothing else happens on
  // the call.
  @Override
  public final void onChanged(app.listener.CounselingNavigator screen) {
    injectCounselingNavigator(screen);
  }

  // The parameter is app.ministry.MinistryInfoFragment, the same class the import names for
  // injectMinistryInfoFragment.
  @Override
  public final void inject(app.ministry.MinistryInfoFragment screen) {
    injectMinistryInfoFragment(screen);
  }

  // Final with an empty body, so a subclass cannot add injection for AnswerKeyListener through
  // this method.
  @Override
  public final void injectAnswerKeyListener(app.ministry2.AnswerKeyListener screen) {
    // Nothing is injected into this screen.
  }

  // The app.ministry5 RequirementsFragment given here matches the imported type of
  // injectRequirementsFragment.
  @Override
  public final void dispatch(app.ministry5.RequirementsFragment screen) {
    injectRequirementsFragment(screen);
  }

  // Takes a SkillsFragment and reaches injectSkillsFragment.
  @Override
  public final void injectConfirmation(app.ministry5.SkillsFragment screen) {
    injectSkillsFragment(screen);
  }

  // Forwards the app.ministry5 AssistMeFragment to injectAssistMeFragment.
  @Override
  public final void injectGroupSelection(app.ministry5.AssistMeFragment screen) {
    injectAssistMeFragment(screen);
  }

  // First of two onItemSelected overloads; this one takes AssistMeCampusesFragment, the other
  // OtpFragment further down, and the argument's declared type picks which runs.
  @Override
  public final void onItemSelected(app.ministry5.AssistMeCampusesFragment screen) {
    injectAssistMeCampusesFragment(screen);
  }

  // Forwards AssistMeMinistriesFragment to its injector, whose parameter is named differently but
  // has the same type.
  @Override
  public final void injectMinistrySelection(app.ministry5.AssistMeMinistriesFragment screen) {
    injectAssistMeMinistriesFragment(screen);
  }

  // Sends the app.ministry5 PositionDetailSheet to injectPositionDetailSheet.
  @Override
  public final void injectPositionDetail(app.ministry5.PositionDetailSheet screen) {
    injectPositionDetailSheet(screen);
  }

  // Takes app.ministry5.DescriptionFragment by full name because the simple name is imported from
  // ministry.ui; the two classes go to separate injectors.
  @Override
  public final void injectReview(app.ministry5.DescriptionFragment screen) {
    injectReviewDescriptionFragment(screen);
  }

  // Abstract injector for the app.ministry5 DescriptionFragment, declared next to its one caller
  // here; a subclass must implement it as well as injectDescriptionFragment.
  public abstract void injectReviewDescriptionFragment(app.ministry5.DescriptionFragment descriptionFragment);

  // Forwards AssistMeRequirementsFragment, passing the same instance on unchanged.
  @Override
  public final void onSelectionChanged(app.ministry5.AssistMeRequirementsFragment screen) {
    injectAssistMeRequirementsFragment(screen);
  }

  // Injects app.ministry6.MinistryProfileFragment through injectMinistryProfileFragment.
  @Override
  public final void inject(app.ministry6.MinistryProfileFragment screen) {
    injectMinistryProfileFragment(screen);
  }

  // Forwards app.ministry6.RegistrationFragment to injectRegistrationFragment.
  @Override
  public final void inject(app.ministry6.RegistrationFragment screen) {
    injectRegistrationFragment(screen);
  }

  // Overload for app.pin.ConfirmPinFragment, reaching injectConfirmPinFragment.
  @Override
  public final void inject(app.pin.ConfirmPinFragment screen) {
    injectConfirmPinFragment(screen);
  }

  // Overload for app.pin.PinEntryFragment, reaching injectPinEntryFragment.
  @Override
  public final void inject(app.pin.PinEntryFragment screen) {
    injectPinEntryFragment(screen);
  }

  // Forwards app.profile.ui.SearchFragment to injectSearchFragment.
  @Override
  public final void inject(app.profile.ui.SearchFragment screen) {
    injectSearchFragment(screen);
  }

  // Only forwards AdditionalServicesFragment to injectAdditionalServicesFragment.
  @Override
  public final void onSelected(app.program.AdditionalServicesFragment screen) {
    injectAdditionalServicesFragment(screen);
  }

  // Only forwards UserConfirmationFragment to injectUserConfirmationFragment; it reacts to no
  // fragment attach event.
  @Override
  public final void onAttachFragment(app.program.UserConfirmationFragment screen) {
    injectUserConfirmationFragment(screen);
  }

  // Only forwards TicketSummaryFragment to injectTicketSummaryFragment.
  @Override
  public final void onResultReady(app.program.TicketSummaryFragment screen) {
    injectTicketSummaryFragment(screen);
  }

  // The payment summary screen lives in app.program.inject, apart from the other program screens,
  // and has its own injector.
  @Override
  public final void inject(app.program.inject.TicketPaymentSummaryFragment screen) {
    injectTicketPaymentSummaryFragment(screen);
  }

  // The programform2 CoursePostFormFragment and the programform PostFormFragment below are
  // separate types with separate injectors, so each overload reaches a different one.
  @Override
  public final void inject(app.programform2.CoursePostFormFragment screen) {
    injectCoursePostFormFragment(screen);
  }

  // Forwards app.programform.PostFormFragment to injectPostFormFragment.
  @Override
  public final void inject(app.programform.PostFormFragment screen) {
    injectPostFormFragment(screen);
  }

  /** Of the screens on the generic Hilt base only these three have injected members. */
  @Override
  public final void injectScreen(app.ui.BaseFragment screen) {
    // Tests run in order and stop at the first match, so a screen that is an instance of more than
    // one of these classes gets only the first injector. A BaseFragment of any other class passes
    // all three tests and returns without injection.
    if (screen instanceof DetailsFragment) {
      injectDetailsFragment((DetailsFragment) screen);
    } else if (screen instanceof MinistryAssignmentDetailFragment) {
      injectMinistryAssignmentDetailFragment((MinistryAssignmentDetailFragment) screen);
    } else if (screen instanceof app.account.edit.DeleteAccountFragment) {
      injectDeleteAccountFragment((app.account.edit.DeleteAccountFragment) screen);
    }
  }

  /** Of the two bottom sheets only the small group info sheet has injected members. */
  @Override
  public final void injectSheet(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet) {
    // Any other BottomSheetDialogFragment falls through and is left as it was.
    if (sheet instanceof SmallGroupInfoFragment) {
      injectSmallGroupInfoFragment((SmallGroupInfoFragment) sheet);
    }
  }

  // Forwards app.selection.MessageSheetFragment to injectMessageSheetFragment.
  @Override
  public final void injectMessageSheet(app.selection.MessageSheetFragment screen) {
    injectMessageSheetFragment(screen);
  }

  // Only forwards DetailsConfirmDialogFragment to injectDetailsConfirmDialogFragment.
  @Override
  public final void attachFragment(app.selection.DetailsConfirmDialogFragment screen) {
    injectDetailsConfirmDialogFragment(screen);
  }

  // Forwards app.selection.TwoButtonSheetFragment to its injector.
  @Override
  public final void injectTwoButtonSheet(app.selection.TwoButtonSheetFragment screen) {
    injectTwoButtonSheetFragment(screen);
  }

  // Second onItemSelected overload, for app.signup.OtpFragment; the declared type of the argument
  // separates it from the campuses overload above.
  @Override
  public final void onItemSelected(app.signup.OtpFragment screen) {
    injectOtpFragment(screen);
  }

  // Takes app.smallgroup5.SmallGroupFragment; the smallgroup2 info sheet is injected through
  // injectSheet instead.
  @Override
  public final void inject(app.smallgroup5.SmallGroupFragment screen) {
    injectSmallGroupFragment(screen);
  }

  // Fourth injectFragment overload, for app.ticket.TicketConfirmationDialog.
  @Override
  public final void injectFragment(app.ticket.TicketConfirmationDialog screen) {
    injectTicketConfirmationDialog(screen);
  }

  // Forwards app.ticket.CancelTicketDialogFragment to injectCancelTicketDialogFragment.
  @Override
  public final void inject(app.ticket.CancelTicketDialogFragment screen) {
    injectCancelTicketDialogFragment(screen);
  }

  // Named bind, but only forwards TicketDetailFragment to injectTicketDetailFragment.
  @Override
  public final void bind(app.ticket.TicketDetailFragment screen) {
    injectTicketDetailFragment(screen);
  }

  // First of five overloads for ministry.ui screens; each forwards to the injector taking the same
  // imported type.
  @Override
  public final void inject(ministry.ui.DescriptionFragment screen) {
    injectDescriptionFragment(screen);
  }

  // Forwards ministry.ui.MinistryPositionFragment to injectMinistryPositionFragment.
  @Override
  public final void inject(ministry.ui.MinistryPositionFragment screen) {
    injectMinistryPositionFragment(screen);
  }

  // Forwards ministry.ui.MinistryVolunteerFragment to injectMinistryVolunteerFragment.
  @Override
  public final void inject(ministry.ui.MinistryVolunteerFragment screen) {
    injectMinistryVolunteerFragment(screen);
  }

  // Forwards ministry.ui.SkillsPortfolioFragment to injectSkillsPortfolioFragment.
  @Override
  public final void inject(ministry.ui.SkillsPortfolioFragment screen) {
    injectSkillsPortfolioFragment(screen);
  }

  // Forwards ministry.ui.VolunteerRegistrationFragment to injectVolunteerRegistrationFragment.
  @Override
  public final void inject(ministry.ui.VolunteerRegistrationFragment screen) {
    injectVolunteerRegistrationFragment(screen);
  }

  // Overload for app.selection.CountdownConfirmDialogFragment, reaching
  // injectCountdownConfirmDialogFragment.
  @Override
  public final void inject(app.selection.CountdownConfirmDialogFragment screen) {
    injectCountdownConfirmDialogFragment(screen);
  }

  // Forwards app.selection.WarningSheetFragment to injectWarningSheetFragment.
  @Override
  public final void injectWarningSheet(app.selection.WarningSheetFragment screen) {
    injectWarningSheetFragment(screen);
  }

  // First of three support-package overloads, each forwarding to the injector for the same
  // imported type.
  @Override
  public final void inject(support.SupportCreateDisclaimerDialog screen) {
    injectSupportCreateDisclaimerDialog(screen);
  }

  // Forwards support.SupportCreateCategoryDialog to injectSupportCreateCategoryDialog.
  @Override
  public final void inject(support.SupportCreateCategoryDialog screen) {
    injectSupportCreateCategoryDialog(screen);
  }

  // Forwards support.SupportTabsFragment to injectSupportTabsFragment.
  @Override
  public final void inject(support.SupportTabsFragment screen) {
    injectSupportTabsFragment(screen);
  }
}
