/*
 * Supplies the inputs for Hilt's ViewModel factory and creates child objects that share one
 * SingletonComponentImpl and one RetainedComponent. buildFeatureFlags fills an ImmutableMap whose
 * keys are ViewModel class names. It wraps that map in LazyClassKeyMap and passes it, with a new
 * ViewModelBuilder, to the generated factory; MembersInjectorImpl.buildRoot reaches it through its
 * component field. injectDevotionDetail fills one activity field from appModule.markwon.
 * createViewBinder and createScreenComponent return a new object on each call and pass this
 * component along, so every child sees the same three references.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

/**
 * Final, so no subclass can replace the AppComponentBase hooks overridden here; all of its state
 * is the three final fields set at construction.
 */
public final class AppComponent extends AppComponentBase {

  /**
   * Points at this same instance, so createViewBinder and createScreenComponent can hand the
   * component to children through a plain field read.
   */
  public final AppComponent component = this;

  /**
   * Shared by reference with every child built here, and the source of the markwon provider read
   * by injectDevotionDetail; a null value would make that method throw NullPointerException.
   */
  public final SingletonComponentImpl appModule;
  /**
   * This class never reads it except to pass it on, unchanged, to ViewModelBuilder, ViewBinder and
   * ScreenComponent.
   */
  public final RetainedComponent singletonModule;

  /**
   * Stores both references as given, with no checks or copies; the argument order matches the
   * order the children's constructors take them in.
   */
  public AppComponent(SingletonComponentImpl appModule, RetainedComponent singletonModule) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
  }

  /**
   * Rebuilds everything on each call: a new map, a new ViewModelBuilder and a new factory. Two
   * calls therefore return distinct objects with equal key sets that share no map instance.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory buildFeatureFlags() {
    // 259 is passed to the builder, and it equals the number of entries added below.
    // Adding or removing a key means changing it too.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(259);
    // Every value is Boolean.TRUE and each key, the name of a ViewModel class, appears once. Keys
    // must be kept exactly as written: Hilt looks a ViewModel up by its class name.
    builder.put("app.account.edit.DeleteAccountViewModel", Boolean.TRUE);
    builder.put("app.account.edit.EditAccountViewModel", Boolean.TRUE);
    // Keys are full class names with their package, so two classes with the same simple name are
    // separate entries; PrayerPraiseViewModel is registered here under app.ministry.ui and again
    // under app.prayer.ui.
    builder.put("app.ministry.ui.PrayerPraiseViewModel", Boolean.TRUE);
    builder.put("app.events.ui.EventListViewModel", Boolean.TRUE);
    builder.put("appointment.AppointmentViewModel", Boolean.TRUE);
    builder.put("appointment.DocumentViewModel", Boolean.TRUE);
    builder.put("appointment.AppointmentAttendeesViewModel", Boolean.TRUE);
    // A numeric suffix is part of the class name, so AppointmentViewModel and
    // AppointmentViewModel2 are two keys. Lookup matches the whole string, so dropping or adding a
    // digit makes that class miss.
    builder.put("appointment.AppointmentViewModel2", Boolean.TRUE);
    builder.put("appointment.AttendeeListViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment2.SeatsViewModel", Boolean.TRUE);
    // ProfileViewModel also appears under app.program, app.applicants, app.onboarding,
    // app.profile, app.pin and support; each line covers only the class in its own package.
    builder.put("app.dashboard.ProfileViewModel", Boolean.TRUE);
    builder.put("app.family.ProgramContentViewModel", Boolean.TRUE);
    builder.put("app.family.SpouseViewModelFactory", Boolean.TRUE);
    builder.put("app.family.UserViewModel", Boolean.TRUE);
    builder.put("app.member.UserSearchViewModel", Boolean.TRUE);
    // AddMemberViewModel is listed here under app.member.ui and again under app.ministry3 and
    // app.smallgroup.ui, as three independent keys.
    builder.put("app.member.ui.AddMemberViewModel", Boolean.TRUE);
    builder.put("app.program.ApprovalViewModel", Boolean.TRUE);
    builder.put("app.member.ui.UserViewModel", Boolean.TRUE);
    builder.put("app.ministry7.InviteViewModel2", Boolean.TRUE);
    builder.put("app.profile2.EditEducationViewModel", Boolean.TRUE);
    builder.put("app.course.list.ProfileLoadViewModel", Boolean.TRUE);
    builder.put("app.community.FeatureGroupsViewModel", Boolean.TRUE);
    builder.put("app.home.CategoryViewModel", Boolean.TRUE);
    builder.put("app.home.HomeViewModel", Boolean.TRUE);
    builder.put("app.counseling.CounselingViewModel", Boolean.TRUE);
    builder.put("app.assignment.ui.AssignmentDetailViewModel", Boolean.TRUE);
    builder.put("app.assignment.ui.CoursesViewModel", Boolean.TRUE);
    builder.put("app.profile2.EmailChangeViewModel", Boolean.TRUE);
    builder.put("app.course.detail.CourseDetailViewModel", Boolean.TRUE);
    builder.put("app.checkin.CourseViewModel", Boolean.TRUE);
    builder.put("app.course.FacilitatorTransitionViewModel", Boolean.TRUE);
    builder.put("app.course.ChallengeReviewViewModel", Boolean.TRUE);
    builder.put("app.course.ParticipantViewModel", Boolean.TRUE);
    builder.put("app.course.ParticipantsViewModel", Boolean.TRUE);
    builder.put("app.course.CourseDetailViewModel", Boolean.TRUE);
    builder.put("app.course.CourseListViewModel", Boolean.TRUE);
    builder.put("app.course.CourseListViewModel2", Boolean.TRUE);
    builder.put("app.course.CourseViewModel", Boolean.TRUE);
    builder.put("app.course.ProgramListViewModel", Boolean.TRUE);
    builder.put("app.course.list.CourseViewModel", Boolean.TRUE);
    builder.put("app.course.list.CourseListViewModel", Boolean.TRUE);
    builder.put("app.programform2.PostFormViewModel", Boolean.TRUE);
    builder.put("app.course.list.PartnerFormViewModel", Boolean.TRUE);
    builder.put("app.course.list.FamilyUserAddViewModel", Boolean.TRUE);
    builder.put("app.onboarding.ProfileViewModel2", Boolean.TRUE);
    builder.put("app.course.list.PartnerInitViewModel", Boolean.TRUE);
    builder.put("app.programform.PostFormViewModel", Boolean.TRUE);
    builder.put("app.checkin.ScanViewModel", Boolean.TRUE);
    builder.put("course.history.CourseHistoryViewModel", Boolean.TRUE);
    builder.put("app.devotion.DevotionViewModel", Boolean.TRUE);
    builder.put("app.devotion.DevotionViewModel2", Boolean.TRUE);
    builder.put("app.program.ChildSelectViewModel", Boolean.TRUE);
    builder.put("app.discover.DiscoverViewModel", Boolean.TRUE);
    builder.put("app.profile2.EmailViewModel", Boolean.TRUE);
    builder.put("app.program.ProgramCartViewModel", Boolean.TRUE);
    builder.put("app.program.TicketSummaryViewModel", Boolean.TRUE);
    builder.put("app.course3.TransitionViewModel", Boolean.TRUE);
    // SmallGroupViewModel likewise recurs under several packages, among them
    // app.smallgroup.dashboard, app.enrollment, app.smallgroup.ui and attendees; removing one line
    // affects only that package's class.
    builder.put("app.files4.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.dashboard.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.program.ProfileViewModel", Boolean.TRUE);
    builder.put("app.profile2.PhoneChangeViewModel", Boolean.TRUE);
    builder.put("app.program.EventViewModel", Boolean.TRUE);
    builder.put("ui.password.handlers.AccountViewModel", Boolean.TRUE);
    builder.put("app.family.ProfileFormViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.requests.SmallGroupRequestsViewModel", Boolean.TRUE);
    builder.put("app.course.list.ChildSelectionViewModel", Boolean.TRUE);
    builder.put("app.giving.GivingViewModel", Boolean.TRUE);
    builder.put("app.ui.events.MainViewModel", Boolean.TRUE);
    // Keys need not start with app: this entry is under inbox2 and the next two are under inbox,
    // and the map treats every string alike.
    builder.put("inbox2.InboxViewModel", Boolean.TRUE);
    builder.put("inbox.InboxViewModel", Boolean.TRUE);
    builder.put("inbox.InboxViewModel4", Boolean.TRUE);
    builder.put("app.profile2.PhoneViewModel", Boolean.TRUE);
    builder.put("app.form.EditProfileViewModel", Boolean.TRUE);
    // FeatureViewModel is in this same package; it is the type whose loadingStatus
    // PreferenceListener sets.
    builder.put("app.di2.FeatureViewModel", Boolean.TRUE);
    builder.put("app.program.MerchandiseViewModel", Boolean.TRUE);
    builder.put("app.applicants.CandidateViewModel", Boolean.TRUE);
    builder.put("app.applicants.ProfileViewModel", Boolean.TRUE);
    builder.put("app.applicants.MinistryViewModel", Boolean.TRUE);
    builder.put("app.applicants.PagedPositionViewModel", Boolean.TRUE);
    builder.put("app.files2.MinistryFilesViewModel", Boolean.TRUE);
    builder.put("app.fragments.ministry.MinistryViewModel2", Boolean.TRUE);
    builder.put("app.inject.CancelInvitationViewModel", Boolean.TRUE);
    builder.put("app.inject.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry.MinistryViewModel2", Boolean.TRUE);
    builder.put("app.ministry.MinistryViewModel3", Boolean.TRUE);
    builder.put("app.ministry.assignment.ApprovalViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment.AssignmentDetailsViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment.MinistryAssignmentListViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment.MinistryReplacementViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment2.ParticipantViewModel", Boolean.TRUE);
    builder.put("app.program.inject.TicketPaymentSummaryViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment2.EnrollmentViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment.ReplacementViewModel", Boolean.TRUE);
    builder.put("app.ministry.assignment.ReplacementViewModel2", Boolean.TRUE);
    builder.put("app.ministry.assignment.TransferViewModel", Boolean.TRUE);
    builder.put("app.ministry3.AddMemberViewModel", Boolean.TRUE);
    builder.put("app.ministry3.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry2.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry5.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry4.MemberPositionViewModel", Boolean.TRUE);
    builder.put("app.ministry4.MemberSelectViewModel", Boolean.TRUE);
    builder.put("app.ministry4.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry6.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry4.SelectMemberViewModel", Boolean.TRUE);
    builder.put("app.ministry6.MinistryMembersViewModel", Boolean.TRUE);
    builder.put("app.ministry7.InviteViewModel", Boolean.TRUE);
    builder.put("app.ministry7.MinistryMemberViewModel", Boolean.TRUE);
    builder.put("app.ministry7.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry7.TeamDetailViewModel", Boolean.TRUE);
    builder.put("app.ministry7.TeammatesViewModel", Boolean.TRUE);
    // Entries for one package are not kept together: app.ministry.MinistryViewModel comes after
    // the app.ministry7 lines, while MinistryViewModel2 and MinistryViewModel3 appear earlier.
    // Order has no effect on lookup, because ImmutableMap keeps insertion order only for
    // iteration.
    builder.put("app.ministry.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry7.VolunteerViewModel", Boolean.TRUE);
    builder.put("app.user.UserViewModel", Boolean.TRUE);
    builder.put("app.ministry8.CancelRequestViewModel", Boolean.TRUE);
    builder.put("app.profile2.ProfileEditViewModel", Boolean.TRUE);
    builder.put("ministry.ui.MinistryViewModel", Boolean.TRUE);
    builder.put("app.ministry.ReviewViewModel", Boolean.TRUE);
    builder.put("app.ministry.CourseViewModel", Boolean.TRUE);
    builder.put("app.ministry5.AssistMeViewModel", Boolean.TRUE);
    builder.put("app.injection.NewsViewModel", Boolean.TRUE);
    builder.put("app.appointment.NextGenViewModel", Boolean.TRUE);
    builder.put("app.family.ui.InviteViewModel", Boolean.TRUE);
    builder.put("app.family.ui.MembersViewModel", Boolean.TRUE);
    builder.put("app.files3.RepositoryViewModel", Boolean.TRUE);
    builder.put("app.fragment2.AppointmentDetailViewModel", Boolean.TRUE);
    builder.put("app.enrollment.SmallGroupViewModel", Boolean.TRUE);
    // NextGenViewModel is registered in many packages, including app.inject.fragment, app.member,
    // app.nextgen, app.course2, app.feature.api, app.nextgen2, nextgen2 and app.nextgen3; renaming
    // one package means updating only its own line.
    builder.put("app.inject.fragment.NextGenViewModel", Boolean.TRUE);
    builder.put("app.member.NextGenViewModel", Boolean.TRUE);
    builder.put("app.nextgen.MemberRoleViewModel", Boolean.TRUE);
    builder.put("app.nextgen.NextGenViewModel", Boolean.TRUE);
    builder.put("app.files.vm.NextGenViewModel", Boolean.TRUE);
    builder.put("app.course2.NextGenViewModel", Boolean.TRUE);
    builder.put("app.nextgen.view.NextGenViewModel", Boolean.TRUE);
    builder.put("app.program.ProgramViewModel", Boolean.TRUE);
    builder.put("app.signup.SignUpViewModel2", Boolean.TRUE);
    builder.put("app.feature.api.NextGenViewModel", Boolean.TRUE);
    builder.put("feature.baptism.EditBaptismViewModel", Boolean.TRUE);
    builder.put("app.nextgen.ui.NextGenListViewModel", Boolean.TRUE);
    builder.put("app.member.UserListViewModel", Boolean.TRUE);
    builder.put("app.nextgen.ui.NextGenRequestViewModel", Boolean.TRUE);
    builder.put("app.home2.HomeViewModel", Boolean.TRUE);
    builder.put("app.nextgen3.NextGenViewModel", Boolean.TRUE);
    builder.put("app.nextgen.AssignRoleViewModel", Boolean.TRUE);
    builder.put("app.member.ui.ChildSelectionViewModel", Boolean.TRUE);
    builder.put("app.smallgroup2.GroupViewModel", Boolean.TRUE);
    builder.put("app.nextgen.MemberRoleListViewModel", Boolean.TRUE);
    builder.put("app.ui.home.GroupListViewModel", Boolean.TRUE);
    builder.put("appointments.AppointmentViewModel", Boolean.TRUE);
    builder.put("app.nextgen4.TransitionViewModel", Boolean.TRUE);
    builder.put("cancelrequest.CancelRequestViewModel", Boolean.TRUE);
    builder.put("nextgen2.NextGenViewModel", Boolean.TRUE);
    builder.put("app.nextgen2.NextGenViewModel", Boolean.TRUE);
    builder.put("app.ui.home.GroupFormViewModel", Boolean.TRUE);
    builder.put("attendees.ParticipantsViewModel", Boolean.TRUE);
    // The id_ segment is part of the package as written, so this key must keep it exactly,
    // underscore included.
    builder.put("id_.norrilor.android.feature.nextgen.NextGenViewModel", Boolean.TRUE);
    builder.put("app.program.ParticipantSelectViewModel", Boolean.TRUE);
    builder.put("occupation.ui.OccupationViewModel", Boolean.TRUE);
    builder.put("app.pin.PinViewModel", Boolean.TRUE);
    builder.put("app.pin.PinViewModel2", Boolean.TRUE);
    builder.put("app.onboarding.ProfileViewModel", Boolean.TRUE);
    builder.put("app.pin.StateViewModel", Boolean.TRUE);
    builder.put("app.pin.ForgotPinViewModel", Boolean.TRUE);
    builder.put("app.prayer.ui.PrayerPraiseViewModel", Boolean.TRUE);
    builder.put("bridetor.BrideTorViewModel", Boolean.TRUE);
    builder.put("prayer.PrayerViewModel", Boolean.TRUE);
    builder.put("app.program.MaritalHistoryViewModel", Boolean.TRUE);
    builder.put("app.program.ProgramFormViewModel", Boolean.TRUE);
    builder.put("app.profile2.AccountInfoViewModel", Boolean.TRUE);
    builder.put("app.profile2.DashboardViewModel", Boolean.TRUE);
    builder.put("app.member.MemberViewModel", Boolean.TRUE);
    builder.put("app.profile.ProfileViewModel", Boolean.TRUE);
    builder.put("app.ticket.FamilyTicketViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.ui.MemberViewModel", Boolean.TRUE);
    builder.put("app.smallgroup3.CancelRequestViewModel", Boolean.TRUE);
    builder.put("app.smallgroup3.DeclineRequestViewModel", Boolean.TRUE);
    builder.put("app.members.MembersViewModel", Boolean.TRUE);
    builder.put("app.smallgroup5.SmallGroupFilterViewModel", Boolean.TRUE);
    builder.put("app.albums.ArtistAlbumsViewModel", Boolean.TRUE);
    builder.put("app.artists.ArtistsViewModel", Boolean.TRUE);
    // AudioListViewModel is entered both here under app.audio and further down under
    // app.resources.audio.
    builder.put("app.audio.AudioListViewModel", Boolean.TRUE);
    builder.put("app.fragments.audio.FavouritesViewModel", Boolean.TRUE);
    builder.put("app.resources.player.PlayerViewModel", Boolean.TRUE);
    builder.put("app.resources.ui.AlbumViewModel", Boolean.TRUE);
    builder.put("app.resources.ui2.PodcastViewModel", Boolean.TRUE);
    builder.put("app.resources3.ResourceDetailViewModel", Boolean.TRUE);
    builder.put("app.resources4.ResourcesViewModel", Boolean.TRUE);
    builder.put("app.audio.ResourcesViewModel", Boolean.TRUE);
    builder.put("support.ui.ResourcesViewModel", Boolean.TRUE);
    builder.put("app.artist.ArtistViewModel", Boolean.TRUE);
    builder.put("app.audio2.AudioViewModel", Boolean.TRUE);
    builder.put("app.resources.audio.AudioListViewModel", Boolean.TRUE);
    builder.put("id_.norrilor.android.feature.resources.ResourcesViewModel", Boolean.TRUE);
    builder.put("app.scan.ScanViewModel", Boolean.TRUE);
    builder.put("app.profile.ui.DashboardViewModel", Boolean.TRUE);
    builder.put("app.ticket.ProgramTicketViewModel", Boolean.TRUE);
    builder.put("app.signup.DataViewModel", Boolean.TRUE);
    builder.put("app.signup.MainViewModel", Boolean.TRUE);
    builder.put("app.signup.OtpViewModel", Boolean.TRUE);
    builder.put("app.signup.SignUpViewModel3", Boolean.TRUE);
    // SignUpViewModel, SignUpViewModel3 just above and SignUpViewModel2 higher up are three
    // classes in app.signup, so each needs its own line.
    builder.put("app.signup.SignUpViewModel", Boolean.TRUE);
    builder.put("app.signup2.ChurchCodeViewModel", Boolean.TRUE);
    builder.put("app.smallgroup5.TransferViewModel", Boolean.TRUE);
    // members.MembersViewModel and app.members.MembersViewModel differ only by the app prefix and
    // are separate keys.
    builder.put("members.MembersViewModel", Boolean.TRUE);
    builder.put("app.smallgroup4.ProfileState", Boolean.TRUE);
    builder.put("app.smallgroup2.SmallGroupViewModel3", Boolean.TRUE);
    builder.put("app.smallgroup5.RoleSelectViewModel", Boolean.TRUE);
    builder.put("anomaly.ui.GroupViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.ui.MemberFormViewModel", Boolean.TRUE);
    builder.put("app.smallgroup2.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.norrilor.android.feature.smallgroup.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.ui.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.smallgroup.ui.AddMemberViewModel", Boolean.TRUE);
    builder.put("app.smallgroup2.SmallGroupViewModel2", Boolean.TRUE);
    builder.put("app.program.RegisterViewModel", Boolean.TRUE);
    builder.put("app.profile2.CampusListViewModel", Boolean.TRUE);
    builder.put("app.family.UsersViewModel", Boolean.TRUE);
    builder.put("app.pin.ProfileViewModel", Boolean.TRUE);
    builder.put("support.SupportCategoriesViewModel", Boolean.TRUE);
    builder.put("support.ProfileViewModel", Boolean.TRUE);
    builder.put("support.SupportViewModel", Boolean.TRUE);
    builder.put("support.SupportViewModel2", Boolean.TRUE);
    builder.put("support.SupportViewModel4", Boolean.TRUE);
    builder.put("support.SupportViewModel3", Boolean.TRUE);
    builder.put("app.ticket.TicketPaymentViewModel", Boolean.TRUE);
    builder.put("app.ticket.EventViewModel", Boolean.TRUE);
    builder.put("app.ticket.TicketViewModel", Boolean.TRUE);
    builder.put("seating.ui.SeatingViewModel", Boolean.TRUE);
    builder.put("app.ticket.CourseTicketViewModel", Boolean.TRUE);
    builder.put("app.ticket.ShowcaseViewModel", Boolean.TRUE);
    builder.put("app.ticket.RegistrationViewModel", Boolean.TRUE);
    builder.put("app.ticket.EventViewModel2", Boolean.TRUE);
    builder.put("app.ticket.TicketSelectionViewModel", Boolean.TRUE);
    builder.put("app.checkin.ui.PagedViewModel", Boolean.TRUE);
    builder.put("app.family.BulletFormatter", Boolean.TRUE);
    builder.put("app.family.ChildFormViewModel", Boolean.TRUE);
    builder.put("inbox.InboxMessagesViewModel", Boolean.TRUE);
    builder.put("app.login.LoginViewModel", Boolean.TRUE);
    builder.put("app.signup.ConfirmDialogViewModel", Boolean.TRUE);
    builder.put("attendees.SmallGroupViewModel", Boolean.TRUE);
    builder.put("app.course2.NextGenMemberViewModel", Boolean.TRUE);
    // buildOrThrow throws IllegalArgumentException if any key was put twice, so a repeated line
    // fails here on every call. The expected size given to the builder only presizes storage and
    // is never compared with the real count.
    ImmutableMap<String, Boolean> flags = builder.buildOrThrow();
    // LazyClassKeyMap.of lets the factory query the string-keyed map with Class objects, matched
    // by class name. The ViewModelBuilder receives the same two components this one holds.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(flags), new ViewModelBuilder(appModule, singletonModule));
  }

  /**
   * Sets presenter from the markwon provider every time it runs, so injecting the same activity
   * again overwrites the field with a second provider result.
   */
  @Override
  public final void injectDevotionDetail(DevotionDetailActivity devotionDetailActivity) {
    devotionDetailActivity.presenter = appModule.markwon.get();
  }

  /**
   * Returns a new ViewBinder on every call, never a cached one.
   */
  @Override
  public final ViewBinder createViewBinder() {
    return new ViewBinder(appModule, singletonModule, component);
  }

  /**
   * Returns a new ScreenComponent per call that holds the same three references, so screen objects
   * share this component's state without copying it.
   */
  @Override
  public final ScreenComponent createScreenComponent() {
    return new ScreenComponent(appModule, singletonModule, component);
  }

  /**
   * DEFAULT is a compile-time constant, so the compiler inlines 0 into any code that reads it;
   * changing the value means recompiling those readers.
   */
  public static final class Defaults {
    public static final int DEFAULT = 0;
  }
}
