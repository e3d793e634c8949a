/*
 * Maps fully qualified class-name strings to providers that construct ViewModels and a few other
 * screen objects from the dependency providers of a SingletonComponentImpl. Each indexed field is
 * a Provider holding that component and an integer index. Its get() routes indices below 100 to
 * create() and indices from 100 to 299 to one when block per hundred, and it constructs a new
 * object on every call. viewModelProviders() puts each field under its string key in an
 * ImmutableMap and wraps the map in a ProviderMap. Only nextGenMemberProvider is a lambda, and it
 * alone reads savedStateHandle. A field's index, its key and its when branch must agree.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.di.LazyProvider
import app.di.ProviderMap
import app.login.LoginViewModel
import com.google.common.collect.ImmutableMap
import app.account.edit.DeleteAccountViewModel
import app.account.edit.EditAccountViewModel
import app.albums.ArtistAlbumsViewModel
import app.applicants.CandidateViewModel
import app.applicants.MinistryViewModel as ApplicantsMinistryViewModel
import app.applicants.PagedPositionViewModel
import app.applicants.ProfileViewModel as ApplicantsProfileViewModel
import app.appointment.NextGenViewModel as AppointmentNextGenViewModel
import app.artists.ArtistsViewModel
import app.assignment.ui.AssignmentDetailViewModel
import app.assignment.ui.CoursesViewModel
import app.audio.AudioListViewModel
import app.audio.ResourcesViewModel as AudioResourcesViewModel
import app.checkin.CourseViewModel as CheckinCourseViewModel
import app.checkin.ScanViewModel as CheckinScanViewModel
import app.checkin.ui.PagedViewModel
import app.community.FeatureGroupsViewModel
import app.counseling.CounselingViewModel
import app.course.ChallengeReviewViewModel
import app.course.CourseDetailViewModel
import app.course.CourseListViewModel as CourseCourseListViewModel
import app.course.CourseListViewModel2
import app.course.CourseViewModel as CourseCourseViewModel
import app.course.FacilitatorTransitionViewModel
import app.course.ParticipantViewModel as CourseParticipantViewModel
import app.course.ParticipantsViewModel
import app.course.ProgramListViewModel
import app.course.list.ChildSelectionViewModel as CourseListChildSelectionViewModel
import app.course.list.CourseListViewModel as CourseListCourseListViewModel
import app.course.list.CourseViewModel as CourseListCourseViewModel
import app.course.list.FamilyUserAddViewModel
import app.course.list.PartnerFormViewModel
import app.course.list.PartnerInitViewModel
import app.course.list.ProfileLoadViewModel
import app.course2.NextGenViewModel as Course2NextGenViewModel
import app.course3.TransitionViewModel as Course3TransitionViewModel
import app.dashboard.ProfileViewModel as DashboardProfileViewModel
import app.devotion.DevotionViewModel
import app.devotion.DevotionViewModel2
import app.di2.FeatureViewModel
import app.discover.DiscoverViewModel
import app.enrollment.SmallGroupViewModel as EnrollmentSmallGroupViewModel
import app.events.ui.EventListViewModel
import app.family.ProgramContentViewModel
import app.family.SpouseViewModelFactory
import app.family.UserViewModel as FamilyUserViewModel
import app.family.UsersViewModel
import app.family.ui.InviteViewModel as FamilyUiInviteViewModel
import app.family.ui.MembersViewModel as FamilyUiMembersViewModel
import app.feature.api.NextGenViewModel as FeatureApiNextGenViewModel
import app.files.vm.NextGenViewModel as FilesVmNextGenViewModel
import app.files2.MinistryFilesViewModel
import app.files3.RepositoryViewModel
import app.files4.SmallGroupViewModel as Files4SmallGroupViewModel
import app.form.EditProfileViewModel
import app.fragment2.AppointmentDetailViewModel
import app.fragments.audio.FavouritesViewModel
import app.fragments.ministry.MinistryViewModel2 as FragmentsMinistryMinistryViewModel2
import app.giving.GivingViewModel
import app.home.CategoryViewModel
import app.home.HomeViewModel as HomeHomeViewModel
import app.home2.HomeViewModel as Home2HomeViewModel
import app.inject.CancelInvitationViewModel
import app.inject.MinistryViewModel as InjectMinistryViewModel
import app.inject.fragment.NextGenViewModel as InjectFragmentNextGenViewModel
import app.injection.NewsViewModel
import app.member.NextGenViewModel as MemberNextGenViewModel
import app.member.UserListViewModel
import app.member.UserSearchViewModel
import app.member.ui.AddMemberViewModel as MemberUiAddMemberViewModel
import app.member.ui.ChildSelectionViewModel as MemberUiChildSelectionViewModel
import app.member.ui.UserViewModel as MemberUiUserViewModel
import app.members.MembersViewModel as MembersMembersViewModel
import app.ministry.CourseViewModel as MinistryCourseViewModel
import app.ministry.MinistryViewModel as MinistryMinistryViewModel
import app.ministry.MinistryViewModel2 as MinistryMinistryViewModel2
import app.ministry.MinistryViewModel3
import app.ministry.assignment.ApprovalViewModel as MinistryAssignmentApprovalViewModel
import app.ministry.assignment.AssignmentDetailsViewModel
import app.ministry.assignment.MinistryAssignmentListViewModel
import app.ministry.assignment.MinistryReplacementViewModel
import app.ministry.assignment.ReplacementViewModel
import app.ministry.assignment.ReplacementViewModel2
import app.ministry.assignment.TransferViewModel as MinistryAssignmentTransferViewModel
import app.ministry.assignment2.EnrollmentViewModel
import app.ministry.assignment2.ParticipantViewModel as MinistryAssignment2ParticipantViewModel
import app.ministry.assignment2.SeatsViewModel
import app.ministry.ui.PrayerPraiseViewModel as MinistryUiPrayerPraiseViewModel
import app.ministry2.MinistryViewModel as Ministry2MinistryViewModel
import app.ministry3.AddMemberViewModel as Ministry3AddMemberViewModel
import app.ministry3.MinistryViewModel as Ministry3MinistryViewModel
import app.ministry4.MemberPositionViewModel
import app.ministry4.MemberSelectViewModel
import app.ministry4.MinistryViewModel as Ministry4MinistryViewModel
import app.ministry4.SelectMemberViewModel
import app.ministry5.MinistryViewModel as Ministry5MinistryViewModel
import app.ministry6.MinistryMembersViewModel
import app.ministry6.MinistryViewModel as Ministry6MinistryViewModel
import app.ministry7.InviteViewModel as Ministry7InviteViewModel
import app.ministry7.InviteViewModel2
import app.ministry7.MinistryMemberViewModel
import app.ministry7.MinistryViewModel as Ministry7MinistryViewModel
import app.ministry7.TeamDetailViewModel
import app.ministry7.TeammatesViewModel
import app.ministry7.VolunteerViewModel
import app.ministry8.CancelRequestViewModel as Ministry8CancelRequestViewModel
import app.nextgen.AssignRoleViewModel
import app.nextgen.MemberRoleListViewModel
import app.nextgen.MemberRoleViewModel
import app.nextgen.NextGenViewModel as NextgenNextGenViewModel
import app.nextgen.ui.NextGenListViewModel
import app.nextgen.ui.NextGenRequestViewModel
import app.nextgen.view.NextGenViewModel as NextgenViewNextGenViewModel
import app.nextgen2.NextGenViewModel as Nextgen2NextGenViewModel
import app.nextgen3.NextGenViewModel as Nextgen3NextGenViewModel
import app.nextgen4.TransitionViewModel as Nextgen4TransitionViewModel
import app.onboarding.ProfileViewModel as OnboardingProfileViewModel
import app.onboarding.ProfileViewModel2
import app.pin.ForgotPinViewModel
import app.pin.PinViewModel
import app.pin.PinViewModel2
import app.pin.ProfileViewModel as PinProfileViewModel
import app.pin.StateViewModel
import app.prayer.ui.PrayerPraiseViewModel as PrayerUiPrayerPraiseViewModel
import app.profile.ProfileViewModel as ProfileProfileViewModel
import app.profile.ui.DashboardViewModel as ProfileUiDashboardViewModel
import app.profile2.DashboardViewModel as Profile2DashboardViewModel
import app.profile2.EditEducationViewModel
import app.profile2.EmailChangeViewModel
import app.profile2.EmailViewModel
import app.profile2.PhoneChangeViewModel
import app.profile2.PhoneViewModel
import app.profile2.ProfileEditViewModel
import app.program.ApprovalViewModel as ProgramApprovalViewModel
import app.program.ChildSelectViewModel
import app.program.EventViewModel as ProgramEventViewModel
import app.program.MaritalHistoryViewModel
import app.program.MerchandiseViewModel
import app.program.ParticipantSelectViewModel
import app.program.ProfileViewModel as ProgramProfileViewModel
import app.program.ProgramCartViewModel
import app.program.ProgramFormViewModel
import app.program.ProgramViewModel
import app.program.RegisterViewModel
import app.program.TicketSummaryViewModel
import app.program.inject.TicketPaymentSummaryViewModel
import app.programform.PostFormViewModel as ProgramformPostFormViewModel
import app.programform2.PostFormViewModel as Programform2PostFormViewModel
import app.resources.player.PlayerViewModel
import app.resources.ui.AlbumViewModel
import app.resources.ui2.PodcastViewModel
import app.resources3.ResourceDetailViewModel
import app.resources4.ResourcesViewModel as Resources4ResourcesViewModel
import app.scan.ScanViewModel as ScanScanViewModel
import app.signup.DataViewModel
import app.signup.MainViewModel as SignupMainViewModel
import app.signup.OtpViewModel
import app.signup.SignUpViewModel
import app.signup.SignUpViewModel2
import app.signup.SignUpViewModel3
import app.signup2.ChurchCodeViewModel
import app.smallgroup.dashboard.SmallGroupViewModel as SmallgroupDashboardSmallGroupViewModel
import app.smallgroup.requests.SmallGroupRequestsViewModel
import app.smallgroup.ui.AddMemberViewModel as SmallgroupUiAddMemberViewModel
import app.smallgroup.ui.MemberFormViewModel
import app.smallgroup.ui.MemberViewModel
import app.smallgroup2.GroupViewModel
import app.smallgroup2.SmallGroupViewModel as Smallgroup2SmallGroupViewModel
import app.smallgroup2.SmallGroupViewModel2
import app.smallgroup3.CancelRequestViewModel as Smallgroup3CancelRequestViewModel
import app.smallgroup3.DeclineRequestViewModel
import app.smallgroup5.RoleSelectViewModel
import app.smallgroup5.SmallGroupFilterViewModel
import app.smallgroup5.TransferViewModel as Smallgroup5TransferViewModel
import app.ticket.CourseTicketViewModel
import app.ticket.EventViewModel as TicketEventViewModel
import app.ticket.EventViewModel2
import app.ticket.FamilyTicketViewModel
import app.ticket.ProgramTicketViewModel
import app.ticket.RegistrationViewModel
import app.ticket.ShowcaseViewModel
import app.ticket.TicketPaymentViewModel
import app.ticket.TicketViewModel
import app.ui.events.MainViewModel as UiEventsMainViewModel
import app.ui.home.GroupFormViewModel
import app.ui.home.GroupListViewModel
import app.user.UserViewModel as UserUserViewModel
import app.smallgroup2.SmallGroupViewModel3
import app.smallgroup.ui.SmallGroupViewModel
import app.norrilor.android.feature.smallgroup.SmallGroupViewModel as FeatureSmallGroupViewModel
import id_.norrilor.android.feature.nextgen.NextGenViewModel as FeatureNextGenViewModel
import members.MembersViewModel
import app.ministry.ReviewViewModel
import attendees.ParticipantsViewModel as AttendeesParticipantsViewModel
import support.SupportViewModel4
import app.course.detail.CourseDetailViewModel as DetailCourseDetailViewModel
import app.family.ProfileFormViewModel
import app.family.BulletFormatter
import app.family.ChildFormViewModel
import ui.password.handlers.AccountViewModel
import app.profile2.CampusListViewModel
import app.profile2.AccountInfoViewModel
import app.member.MemberViewModel as MemberMemberViewModel
import appointment.DocumentViewModel
import app.artist.ArtistViewModel
import app.audio2.AudioViewModel
import app.resources.audio.AudioListViewModel as AudioAudioListViewModel
import app.ticket.TicketSelectionViewModel
import app.ministry5.AssistMeViewModel
import app.smallgroup4.ProfileState
import anomaly.ui.GroupViewModel as UiGroupViewModel
import app.signup.ConfirmDialogViewModel
import attendees.SmallGroupViewModel as AttendeesSmallGroupViewModel
import app.course2.NextGenMemberViewModel

/**
 * Holds one [Provider] per ViewModel and hands them out keyed by the
 * ViewModel's class name.
 */
class ViewModelFactory(
    val component: SingletonComponentImpl,
    retainedComponent: RetainedComponent,
    val savedStateHandle: androidx.lifecycle.SavedStateHandle? = null,
) : ViewModelFactoryBase() {

    /**
     * Declaring a Provider only stores the component and the index; nothing is constructed until
     * its get() runs. These fields are initialised with the factory in declaration order. Their
     * indices rise from top to bottom, and viewModelProviders() registers them in that same order.
     */
    val I9wProvider = Provider<Any>(component, 0)
    val I9MProvider = Provider<Any>(component, 1)
    val D9FProvider = Provider<Any>(component, 2)
    val y8cProvider = Provider<Any>(component, 3)
    /**
     * galProvider through gaXProvider hold indices 4 to 8. They are the only providers whose
     * branches fetch settingsRepository, one argument each. Their keys sit in the appointment
     * package, with no app. prefix.
     */
    val galProvider = Provider<Any>(component, 4)
    val gaxProvider = Provider<Any>(component, 5)
    val gaEProvider = Provider<Any>(component, 6)
    val gaOProvider = Provider<Any>(component, 7)
    val gaXProvider = Provider<Any>(component, 8)
    val y8xProvider = Provider<Any>(component, 9)
    val J9fProvider = Provider<Any>(component, 10)
    val H9tProvider = Provider<Any>(component, 11)
    val H9vProvider = Provider<Any>(component, 12)
    @JvmField val N9hProvider = Provider<Any>(component, 13)
    val H9a0Provider = Provider<Any>(component, 14)
    val H9c0Provider = Provider<Any>(component, 15)
    /**
     * Index 16 interrupts the syncService-only run. It builds the program ApprovalViewModel from
     * eventRepository, while the ministry.assignment ApprovalViewModel is index 90 on N8v0Provider
     * and takes ministryRepository.
     */
    val y8GProvider = Provider<Any>(component, 16)
    val K9gProvider = Provider<Any>(component, 17)
    val K9rProvider = Provider<Any>(component, 18)
    val K9GProvider = Provider<Any>(component, 19)
    val K9HProvider = Provider<Any>(component, 20)
    /**
     * c8dProvider (index 21) and C8dProvider (index 22) differ only in letter case. Both names
     * compile, so a mix-up between them silently swaps FeatureGroupsViewModel for
     * CategoryViewModel.
     */
    @JvmField val c8dProvider = Provider<Any>(component, 21)
    val C8dProvider = Provider<Any>(component, 22)
    val C8kProvider = Provider<Any>(component, 23)
    /**
     * Index 24 is followed by 27. No field uses 25 or 26, and create() has no case for them, so a
     * Provider built with either would throw AssertionError from get().
     */
    val e8aProvider = Provider<Any>(component, 24)
    val j8hProvider = Provider<Any>(component, 27)
    val j8pProvider = Provider<Any>(component, 28)
    @JvmField val i8jProvider = Provider<Any>(component, 29)
    /**
     * k8FProvider, index 30, builds the course.detail CourseDetailViewModel with four
     * dependencies. l8B0Provider, index 36, builds the app.course CourseDetailViewModel from
     * churchRepository only. Their keys differ only by the .detail segment.
     */
    @JvmField val k8FProvider = Provider<Any>(component, 30)
    /**
     * l8lProvider through o8gProvider cover indices 31 to 41, and each of them builds from
     * churchRepository alone. Indices 42 and 43 add prefs.
     */
    val l8lProvider = Provider<Any>(component, 31)
    val l8zProvider = Provider<Any>(component, 32)
    val l8AProvider = Provider<Any>(component, 33)
    val l8o0Provider = Provider<Any>(component, 34)
    val l8w0Provider = Provider<Any>(component, 35)
    val l8B0Provider = Provider<Any>(component, 36)
    val l8J0Provider = Provider<Any>(component, 37)
    val l8N0Provider = Provider<Any>(component, 38)
    val l8P0Provider = Provider<Any>(component, 39)
    val i8wProvider = Provider<Any>(component, 40)
    val o8gProvider = Provider<Any>(component, 41)
    val i8EProvider = Provider<Any>(component, 42)
    val n8gProvider = Provider<Any>(component, 43)
    val m8wProvider = Provider<Any>(component, 44)
    val i8h0Provider = Provider<Any>(component, 45)
    val i8l0Provider = Provider<Any>(component, 46)
    val i8q0Provider = Provider<Any>(component, 47)
    val i8r0Provider = Provider<Any>(component, 48)
    val p8nProvider = Provider<Any>(component, 49)
    /**
     * Index 50 is followed by 52. No field uses 51, and create() has no case for it.
     */
    val p8pProvider = Provider<Any>(component, 50)
    val q8pProvider = Provider<Any>(component, 52)
    val q8vProvider = Provider<Any>(component, 53)
    val y8MProvider = Provider<Any>(component, 54)
    val r8jProvider = Provider<Any>(component, 55)
    val H9k0Provider = Provider<Any>(component, 56)
    val w8hProvider = Provider<Any>(component, 57)
    val s8dProvider = Provider<Any>(component, 58)
    val t8jProvider = Provider<Any>(component, 59)
    val kaaProvider = Provider<Any>(component, 60)
    val laeProvider = Provider<Any>(component, 61)
    val y8PProvider = Provider<Any>(component, 62)
    val K9XProvider = Provider<Any>(component, 63)
    val y8o0Provider = Provider<Any>(component, 64)
    val K9F0Provider = Provider<Any>(component, 65)
    val K9G0Provider = Provider<Any>(component, 66)
    val x8bProvider = Provider<Any>(component, 67)
    /**
     * Index 68 builds the course.list ChildSelectionViewModel from authRepository. The member.ui
     * ChildSelectionViewModel at index 158 uses liveRepository and syncService instead. The two
     * share a simple name and are told apart only by their keys.
     */
    val Q7kProvider = Provider<Any>(component, 68)
    val z8eProvider = Provider<Any>(component, 69)
    /**
     * A8h1Provider holds index 70. That is the widest case in create(): it fetches eight
     * dependencies each time a ViewModel is built.
     */
    val A8h1Provider = Provider<Any>(component, 70)
    val I8jProvider = Provider<Any>(component, 71)
    val H8AProvider = Provider<Any>(component, 72)
    /**
     * Index 73 is followed by 76. No field uses 74 or 75, and either would fall through to the
     * else of create().
     */
    val H8MProvider = Provider<Any>(component, 73)
    @JvmField val L9iProvider = Provider<Any>(component, 76)
    val R7yProvider = Provider<Any>(component, 77)
    /**
     * N7i0Provider, index 78, builds FeatureViewModel from this same package with five
     * dependencies.
     */
    val N7i0Provider = Provider<Any>(component, 78)
    val y8J0Provider = Provider<Any>(component, 79)
    /**
     * Indices 80 to 93 build from ministryRepository, and only 81 adds profileRepository. Index 94
     * breaks the run with a four-dependency block.
     */
    val L8mProvider = Provider<Any>(component, 80)
    val L8BProvider = Provider<Any>(component, 81)
    val L8MProvider = Provider<Any>(component, 82)
    val L8VProvider = Provider<Any>(component, 83)
    val N8rProvider = Provider<Any>(component, 84)
    val N8AProvider = Provider<Any>(component, 85)
    val N8QProvider = Provider<Any>(component, 86)
    val N8d0Provider = Provider<Any>(component, 87)
    val N8k0Provider = Provider<Any>(component, 88)
    val N8m0Provider = Provider<Any>(component, 89)
    val N8v0Provider = Provider<Any>(component, 90)
    val N8x0Provider = Provider<Any>(component, 91)
    val O8rProvider = Provider<Any>(component, 92)
    val O8AProvider = Provider<Any>(component, 93)
    val P8OProvider = Provider<Any>(component, 94)
    val P8f0Provider = Provider<Any>(component, 95)
    val P8h0Provider = Provider<Any>(component, 96)
    val Q8HProvider = Provider<Any>(component, 97)
    val Q8QProvider = Provider<Any>(component, 98)
    /**
     * Index 99 is the last one handled by create().
     */
    val Q8a0Provider = Provider<Any>(component, 99)
    /**
     * Index 100 gives 100 / 100 = 1, so it is the first value handled by the 1 block in get()
     * instead of create().
     */
    val Q8h0Provider = Provider<Any>(component, 100)
    val Q8i0Provider = Provider<Any>(component, 101)
    val M8YProvider = Provider<Any>(component, 102)
    val R8x0Provider = Provider<Any>(component, 103)
    val K8uProvider = Provider<Any>(component, 104)
    val W8rProvider = Provider<Any>(component, 105)
    val V8eProvider = Provider<Any>(component, 106)
    val S8tProvider = Provider<Any>(component, 107)
    val S8vProvider = Provider<Any>(component, 108)
    val T8aProvider = Provider<Any>(component, 109)
    val U8iProvider = Provider<Any>(component, 110)
    val V8oProvider = Provider<Any>(component, 111)
    val V8vProvider = Provider<Any>(component, 112)
    val V8CProvider = Provider<Any>(component, 113)
    val V8DProvider = Provider<Any>(component, 114)
    val K8FProvider = Provider<Any>(component, 115)
    val W8AProvider = Provider<Any>(component, 116)
    val V8JProvider = Provider<Any>(component, 117)
    val W8MProvider = Provider<Any>(component, 118)
    val W8VProvider = Provider<Any>(component, 119)
    val W8e0Provider = Provider<Any>(component, 120)
    /**
     * Index 121 is followed by 130. No field uses 122 to 129, and the 1 block of get() has no case
     * for them, so they would reach its inner else and throw AssertionError.
     */
    val W8r0Provider = Provider<Any>(component, 121)
    val K8l1Provider = Provider<Any>(component, 130)
    /**
     * Indices 132 and 134 are also unused. They fall between X8cProvider, b9pProvider and
     * e9lProvider and have no case in get().
     */
    val X8cProvider = Provider<Any>(component, 131)
    val b9pProvider = Provider<Any>(component, 133)
    /**
     * From index 135 to 169 most cases build from liveRepository. The exceptions are 148, 151 and
     * 153, which take syncService only, and 149, which takes eventsRepository.
     */
    val e9lProvider = Provider<Any>(component, 135)
    val f9jProvider = Provider<Any>(component, 136)
    val d9mProvider = Provider<Any>(component, 137)
    val g9mProvider = Provider<Any>(component, 138)
    val g9vProvider = Provider<Any>(component, 139)
    val h9hProvider = Provider<Any>(component, 140)
    val n9hProvider = Provider<Any>(component, 141)
    val t9lProvider = Provider<Any>(component, 142)
    val i9fProvider = Provider<Any>(component, 143)
    val j9iProvider = Provider<Any>(component, 144)
    val l9iProvider = Provider<Any>(component, 145)
    val c9xProvider = Provider<Any>(component, 146)
    @JvmField val m9qProvider = Provider<Any>(component, 147)
    val o9kProvider = Provider<Any>(component, 148)
    val p9gProvider = Provider<Any>(component, 149)
    val p9lProvider = Provider<Any>(component, 150)
    val p9rProvider = Provider<Any>(component, 151)
    val o9sProvider = Provider<Any>(component, 152)
    val o9AProvider = Provider<Any>(component, 153)
    val r9hProvider = Provider<Any>(component, 154)
    val r9qProvider = Provider<Any>(component, 155)
    val r9yProvider = Provider<Any>(component, 156)
    val r9DProvider = Provider<Any>(component, 157)
    val q9nProvider = Provider<Any>(component, 158)
    val n9qProvider = Provider<Any>(component, 159)
    val s9mProvider = Provider<Any>(component, 160)
    val s9uProvider = Provider<Any>(component, 161)
    val u9hProvider = Provider<Any>(component, 162)
    val v9aProvider = Provider<Any>(component, 163)
    val w9fProvider = Provider<Any>(component, 164)
    val t9tProvider = Provider<Any>(component, 165)
    val x9hProvider = Provider<Any>(component, 166)
    val z9kProvider = Provider<Any>(component, 167)
    val y9hProvider = Provider<Any>(component, 168)
    /**
     * nextgenProvider holds index 169 and is keyed under the id_.norrilor.android.feature.nextgen
     * package. Its case builds the class imported as FeatureNextGenViewModel from liveRepository
     * and syncService.
     */
    val nextgenProvider = Provider<Any>(component, 169)
    val y8T0Provider = Provider<Any>(component, 170)
    val M9qProvider = Provider<Any>(component, 171)
    val B9uProvider = Provider<Any>(component, 172)
    val B9QProvider = Provider<Any>(component, 173)
    val B9XProvider = Provider<Any>(component, 174)
    val B9t0Provider = Provider<Any>(component, 175)
    /**
     * Index 176 is followed by 178. No field uses 177, and the 1 block has no case for it.
     */
    val B9L0Provider = Provider<Any>(component, 176)
    /**
     * Indices 178 to 180 build from prayerRepository alone. Index 2 and index 209 also fetch
     * prayerRepository, alongside other dependencies.
     */
    val F9fProvider = Provider<Any>(component, 178)
    val E9hProvider = Provider<Any>(component, 179)
    val C9yProvider = Provider<Any>(component, 180)
    val y8w1Provider = Provider<Any>(component, 181)
    val y8g2Provider = Provider<Any>(component, 182)
    /**
     * Indices 183 and 185 take syncService alone, while 184 between them fetches seven
     * dependencies.
     */
    val H9H0Provider = Provider<Any>(component, 183)
    val H9g1Provider = Provider<Any>(component, 184)
    val H9r1Provider = Provider<Any>(component, 185)
    val G9wProvider = Provider<Any>(component, 186)
    /**
     * programProvider holds index 187, which builds FamilyTicketViewModel from eventRepository. It
     * is keyed as app.ticket.FamilyTicketViewModel.
     */
    val programProvider = Provider<Any>(component, 187)
    /**
     * Indices 188 to 192 build from smallGroupRepository, and only 191 adds profileRepository.
     */
    val raoProvider = Provider<Any>(component, 188)
    val iaiProvider = Provider<Any>(component, 189)
    val iaoProvider = Provider<Any>(component, 190)
    val sahProvider = Provider<Any>(component, 191)
    val qalProvider = Provider<Any>(component, 192)
    /**
     * Indices 193 to 207 all fetch resourceRepository. Of these, 202 and 207 fetch prefs before
     * it.
     */
    val R9gProvider = Provider<Any>(component, 193)
    val Q9qProvider = Provider<Any>(component, 194)
    val T9gProvider = Provider<Any>(component, 195)
    val S9rProvider = Provider<Any>(component, 196)
    val U9jProvider = Provider<Any>(component, 197)
    val P9QProvider = Provider<Any>(component, 198)
    val V9kProvider = Provider<Any>(component, 199)
    val X9kProvider = Provider<Any>(component, 200)
    val W9jProvider = Provider<Any>(component, 201)
    val Y9tProvider = Provider<Any>(component, 202)
    val aafProvider = Provider<Any>(component, 203)
    val Z9pProvider = Provider<Any>(component, 204)
    val bapProvider = Provider<Any>(component, 205)
    val Y9DProvider = Provider<Any>(component, 206)
    val resourcesProvider = Provider<Any>(component, 207)
    val calProvider = Provider<Any>(component, 208)
    val davProvider = Provider<Any>(component, 209)
    /**
     * u8hProvider holds index 210, which builds ProgramTicketViewModel from eventRepository.
     */
    val u8hProvider = Provider<Any>(component, 210)
    /**
     * Indices 211 to 216 are the sign-up view models. Each fetches eventsRepository, a different
     * component member from eventRepository.
     */
    val T7wProvider = Provider<Any>(component, 211)
    val T7GProvider = Provider<Any>(component, 212)
    val T7NProvider = Provider<Any>(component, 213)
    val T7a0Provider = Provider<Any>(component, 214)
    val U7mProvider = Provider<Any>(component, 215)
    /**
     * Index 216 is followed by 220. No field uses 217 to 219, and the 2 block has no case for
     * them.
     */
    val T7b0Provider = Provider<Any>(component, 216)
    /**
     * Index 220 is followed by 222, so 221 is unused.
     */
    val pafProvider = Provider<Any>(component, 220)
    val hakProvider = Provider<Any>(component, 222)
    val qatProvider = Provider<Any>(component, 223)
    val eawProvider = Provider<Any>(component, 224)
    val qaGProvider = Provider<Any>(component, 225)
    val manProvider = Provider<Any>(component, 226)
    val jarProvider = Provider<Any>(component, 227)
    val eaIProvider = Provider<Any>(component, 228)
    val smallgroupProvider = Provider<Any>(component, 229)
    val raGProvider = Provider<Any>(component, 230)
    /**
     * Index 231 is followed by 236. No field uses 232 to 235.
     */
    val raSProvider = Provider<Any>(component, 231)
    val eaR0Provider = Provider<Any>(component, 236)
    val y8m2Provider = Provider<Any>(component, 237)
    val K9T0Provider = Provider<Any>(component, 238)
    val K9f1Provider = Provider<Any>(component, 239)
    val A9HProvider = Provider<Any>(component, 240)
    /**
     * Indices 241 to 246 are the support screens. Each fetches supportRepository except 245, which
     * fetches nothing.
     */
    val taBProvider = Provider<Any>(component, 241)
    val taKProvider = Provider<Any>(component, 242)
    val taVProvider = Provider<Any>(component, 243)
    val tac0Provider = Provider<Any>(component, 244)
    val tah0Provider = Provider<Any>(component, 245)
    val tao0Provider = Provider<Any>(component, 246)
    val v8yProvider = Provider<Any>(component, 247)
    val v8LProvider = Provider<Any>(component, 248)
    val v8WProvider = Provider<Any>(component, 249)
    /**
     * Index 250 is followed by 252, so 251 is unused.
     */
    val v8h0Provider = Provider<Any>(component, 250)
    val v8g1Provider = Provider<Any>(component, 252)
    val v8l1Provider = Provider<Any>(component, 253)
    val v8O1Provider = Provider<Any>(component, 254)
    val v8Z1Provider = Provider<Any>(component, 255)
    /**
     * Index 256 is followed by 258, so 257 is unused.
     */
    val u8mProvider = Provider<Any>(component, 256)
    /**
     * W7C0Provider, index 258, is the only provider whose case fetches groupRepository.
     */
    val W7C0Provider = Provider<Any>(component, 258)
    /**
     * familyInfoProvider holds index 259, which builds BulletFormatter from familyRepository. It
     * is keyed as app.family.BulletFormatter.
     */
    val familyInfoProvider = Provider<Any>(component, 259)
    val childFormProvider = Provider<Any>(component, 260)
    val inboxMessagesProvider = Provider<Any>(component, 261)
    val loginProvider = Provider<Any>(component, 262)
    val confirmDialogProvider = Provider<Any>(component, 263)
    /**
     * nextGenParticipantsProvider holds index 264, the highest index used. It builds the attendees
     * SmallGroupViewModel and is keyed as attendees.SmallGroupViewModel.
     */
    val nextGenParticipantsProvider = Provider<Any>(component, 264)
    /** The next-gen member screen's view model reads its arguments from the saved state. */
    val nextGenMemberProvider = LazyProvider<Any> {
        // savedStateHandle!! is evaluated first, before syncService or liveRepository is fetched.
        // A factory built with the default null handle therefore constructs without error and
        // throws NullPointerException only when this body runs. Each run constructs a new
        // instance.
        NextGenMemberViewModel(savedStateHandle!!, component.syncService.get(), component.liveRepository.get())
    }

    /**
     * Map of ViewModel class names to their providers.
     */
    override fun viewModelProviders(): ProviderMap<*> {
        // 259 is the number of entries added below, one per provider index 0 through 258. A new
        // ViewModel needs the count passed to the builder on the next line raised, a field with
        // index 259, a branch in get(), and an entry here.
        // Each builder.put call pairs a string key with the provider field of the same index. A
        // lookup finds a provider only if its string matches the key exactly.
        val builder = ImmutableMap.builderWithExpectedSize<String, LazyProvider<*>>(259)
        // builderWithExpectedSize only presizes the builder, so the 240 put calls here work
        // whatever number is passed to it. The puts follow the field declarations in order, and
        // ImmutableMap keeps that insertion order when iterated.
        builder.put("app.account.edit.DeleteAccountViewModel", I9wProvider)
        builder.put("app.account.edit.EditAccountViewModel", I9MProvider)
        builder.put("app.ministry.ui.PrayerPraiseViewModel", D9FProvider)
        builder.put("app.events.ui.EventListViewModel", y8cProvider)
        // Not every key starts with app.; these appointment keys, like the inbox, support,
        // attendees and other keys here, carry the class's own package name. A lookup must use
        // that exact string to find the provider.
        builder.put("appointment.AppointmentViewModel", galProvider)
        builder.put("appointment.DocumentViewModel", gaxProvider)
        builder.put("appointment.AppointmentAttendeesViewModel", gaEProvider)
        builder.put("appointment.AppointmentViewModel2", gaOProvider)
        builder.put("appointment.AttendeeListViewModel", gaXProvider)
        builder.put("app.ministry.assignment2.SeatsViewModel", y8xProvider)
        builder.put("app.dashboard.ProfileViewModel", J9fProvider)
        builder.put("app.family.ProgramContentViewModel", H9tProvider)
        // SpouseViewModelFactory is registered under its own class name, like the view models
        // around it, and resolves to index 12 in create().
        builder.put("app.family.SpouseViewModelFactory", H9vProvider)
        builder.put("app.family.UserViewModel", N9hProvider)
        builder.put("app.member.UserSearchViewModel", H9a0Provider)
        builder.put("app.member.ui.AddMemberViewModel", H9c0Provider)
        builder.put("app.program.ApprovalViewModel", y8GProvider)
        builder.put("app.member.ui.UserViewModel", K9gProvider)
        builder.put("app.ministry7.InviteViewModel2", K9rProvider)
        builder.put("app.profile2.EditEducationViewModel", K9GProvider)
        builder.put("app.course.list.ProfileLoadViewModel", K9HProvider)
        builder.put("app.community.FeatureGroupsViewModel", c8dProvider)
        builder.put("app.home.CategoryViewModel", C8dProvider)
        builder.put("app.home.HomeViewModel", C8kProvider)
        builder.put("app.counseling.CounselingViewModel", e8aProvider)
        builder.put("app.assignment.ui.AssignmentDetailViewModel", j8hProvider)
        builder.put("app.assignment.ui.CoursesViewModel", j8pProvider)
        builder.put("app.profile2.EmailChangeViewModel", i8jProvider)
        // The key app.course.detail.CourseDetailViewModel (index 30) and the key
        // app.course.CourseDetailViewModel (index 36) are separate entries that build separate
        // classes.
        builder.put("app.course.detail.CourseDetailViewModel", k8FProvider)
        builder.put("app.checkin.CourseViewModel", l8lProvider)
        builder.put("app.course.FacilitatorTransitionViewModel", l8zProvider)
        builder.put("app.course.ChallengeReviewViewModel", l8AProvider)
        builder.put("app.course.ParticipantViewModel", l8o0Provider)
        builder.put("app.course.ParticipantsViewModel", l8w0Provider)
        builder.put("app.course.CourseDetailViewModel", l8B0Provider)
        builder.put("app.course.CourseListViewModel", l8J0Provider)
        builder.put("app.course.CourseListViewModel2", l8N0Provider)
        builder.put("app.course.CourseViewModel", l8P0Provider)
        builder.put("app.course.ProgramListViewModel", i8wProvider)
        builder.put("app.course.list.CourseViewModel", o8gProvider)
        builder.put("app.course.list.CourseListViewModel", i8EProvider)
        builder.put("app.programform2.PostFormViewModel", n8gProvider)
        builder.put("app.course.list.PartnerFormViewModel", m8wProvider)
        builder.put("app.course.list.FamilyUserAddViewModel", i8h0Provider)
        builder.put("app.onboarding.ProfileViewModel2", i8l0Provider)
        builder.put("app.course.list.PartnerInitViewModel", i8q0Provider)
        builder.put("app.programform.PostFormViewModel", i8r0Provider)
        builder.put("app.checkin.ScanViewModel", p8nProvider)
        // course.history.CourseHistoryViewModel has no app. prefix, so looking it up with an
        // app.-prefixed name would miss.
        builder.put("course.history.CourseHistoryViewModel", p8pProvider)
        builder.put("app.devotion.DevotionViewModel", q8pProvider)
        builder.put("app.devotion.DevotionViewModel2", q8vProvider)
        builder.put("app.program.ChildSelectViewModel", y8MProvider)
        builder.put("app.discover.DiscoverViewModel", r8jProvider)
        builder.put("app.profile2.EmailViewModel", H9k0Provider)
        builder.put("app.program.ProgramCartViewModel", w8hProvider)
        builder.put("app.program.TicketSummaryViewModel", s8dProvider)
        builder.put("app.course3.TransitionViewModel", t8jProvider)
        builder.put("app.files4.SmallGroupViewModel", kaaProvider)
        builder.put("app.smallgroup.dashboard.SmallGroupViewModel", laeProvider)
        builder.put("app.program.ProfileViewModel", y8PProvider)
        builder.put("app.profile2.PhoneChangeViewModel", K9XProvider)
        builder.put("app.program.EventViewModel", y8o0Provider)
        // ui.password.handlers.AccountViewModel maps to index 65, which fetches syncService,
        // profileRepository and prefs.
        builder.put("ui.password.handlers.AccountViewModel", K9F0Provider)
        builder.put("app.family.ProfileFormViewModel", K9G0Provider)
        builder.put("app.smallgroup.requests.SmallGroupRequestsViewModel", x8bProvider)
        // This is the course.list ChildSelectionViewModel key for index 68. The member.ui
        // ChildSelectionViewModel key for index 158 is a separate entry.
        builder.put("app.course.list.ChildSelectionViewModel", Q7kProvider)
        builder.put("app.giving.GivingViewModel", z8eProvider)
        builder.put("app.ui.events.MainViewModel", A8h1Provider)
        // inbox2.InboxViewModel, inbox.InboxViewModel and inbox.InboxViewModel4 are the keys for
        // indices 71 to 73. The first two differ only in the digit of the package name.
        builder.put("inbox2.InboxViewModel", I8jProvider)
        builder.put("inbox.InboxViewModel", H8AProvider)
        builder.put("inbox.InboxViewModel4", H8MProvider)
        builder.put("app.profile2.PhoneViewModel", L9iProvider)
        builder.put("app.form.EditProfileViewModel", R7yProvider)
        // This is the only key in the app.di2 package, the package of this factory.
        builder.put("app.di2.FeatureViewModel", N7i0Provider)
        builder.put("app.program.MerchandiseViewModel", y8J0Provider)
        builder.put("app.applicants.CandidateViewModel", L8mProvider)
        builder.put("app.applicants.ProfileViewModel", L8BProvider)
        builder.put("app.applicants.MinistryViewModel", L8MProvider)
        builder.put("app.applicants.PagedPositionViewModel", L8VProvider)
        builder.put("app.files2.MinistryFilesViewModel", N8rProvider)
        builder.put("app.fragments.ministry.MinistryViewModel2", N8AProvider)
        builder.put("app.inject.CancelInvitationViewModel", N8QProvider)
        builder.put("app.inject.MinistryViewModel", N8d0Provider)
        builder.put("app.ministry.MinistryViewModel2", N8k0Provider)
        builder.put("app.ministry.MinistryViewModel3", N8m0Provider)
        builder.put("app.ministry.assignment.ApprovalViewModel", N8v0Provider)
        builder.put("app.ministry.assignment.AssignmentDetailsViewModel", N8x0Provider)
        builder.put("app.ministry.assignment.MinistryAssignmentListViewModel", O8rProvider)
        builder.put("app.ministry.assignment.MinistryReplacementViewModel", O8AProvider)
        builder.put("app.ministry.assignment2.ParticipantViewModel", P8OProvider)
        builder.put("app.program.inject.TicketPaymentSummaryViewModel", P8f0Provider)
        builder.put("app.ministry.assignment2.EnrollmentViewModel", P8h0Provider)
        builder.put("app.ministry.assignment.ReplacementViewModel", Q8HProvider)
        builder.put("app.ministry.assignment.ReplacementViewModel2", Q8QProvider)
        builder.put("app.ministry.assignment.TransferViewModel", Q8a0Provider)
        builder.put("app.ministry3.AddMemberViewModel", Q8h0Provider)
        builder.put("app.ministry3.MinistryViewModel", Q8i0Provider)
        builder.put("app.ministry2.MinistryViewModel", M8YProvider)
        builder.put("app.ministry5.MinistryViewModel", R8x0Provider)
        builder.put("app.ministry4.MemberPositionViewModel", K8uProvider)
        builder.put("app.ministry4.MemberSelectViewModel", W8rProvider)
        builder.put("app.ministry4.MinistryViewModel", V8eProvider)
        builder.put("app.ministry6.MinistryViewModel", S8tProvider)
        builder.put("app.ministry4.SelectMemberViewModel", S8vProvider)
        builder.put("app.ministry6.MinistryMembersViewModel", T8aProvider)
        builder.put("app.ministry7.InviteViewModel", U8iProvider)
        builder.put("app.ministry7.MinistryMemberViewModel", V8oProvider)
        builder.put("app.ministry7.MinistryViewModel", V8vProvider)
        builder.put("app.ministry7.TeamDetailViewModel", V8CProvider)
        builder.put("app.ministry7.TeammatesViewModel", V8DProvider)
        // app.ministry.MinistryViewModel sits among the ministry7 keys because the puts follow
        // field order, and K8FProvider holds index 115.
        builder.put("app.ministry.MinistryViewModel", K8FProvider)
        builder.put("app.ministry7.VolunteerViewModel", W8AProvider)
        builder.put("app.user.UserViewModel", V8JProvider)
        builder.put("app.ministry8.CancelRequestViewModel", W8MProvider)
        builder.put("app.profile2.ProfileEditViewModel", W8VProvider)
        // ministry.ui.MinistryViewModel and app.ministry.MinistryViewModel differ only in the app.
        // prefix and map to indices 120 and 115.
        builder.put("ministry.ui.MinistryViewModel", W8e0Provider)
        builder.put("app.ministry.ReviewViewModel", W8r0Provider)
        builder.put("app.ministry.CourseViewModel", K8l1Provider)
        builder.put("app.ministry5.AssistMeViewModel", X8cProvider)
        builder.put("app.injection.NewsViewModel", b9pProvider)
        builder.put("app.appointment.NextGenViewModel", e9lProvider)
        builder.put("app.family.ui.InviteViewModel", f9jProvider)
        builder.put("app.family.ui.MembersViewModel", d9mProvider)
        builder.put("app.files3.RepositoryViewModel", g9mProvider)
        builder.put("app.fragment2.AppointmentDetailViewModel", g9vProvider)
        builder.put("app.enrollment.SmallGroupViewModel", h9hProvider)
        builder.put("app.inject.fragment.NextGenViewModel", n9hProvider)
        builder.put("app.member.NextGenViewModel", t9lProvider)
        builder.put("app.nextgen.MemberRoleViewModel", i9fProvider)
        builder.put("app.nextgen.NextGenViewModel", j9iProvider)
        builder.put("app.files.vm.NextGenViewModel", l9iProvider)
        builder.put("app.course2.NextGenViewModel", c9xProvider)
        builder.put("app.nextgen.view.NextGenViewModel", m9qProvider)
        builder.put("app.program.ProgramViewModel", o9kProvider)
        builder.put("app.signup.SignUpViewModel2", p9gProvider)
        builder.put("app.feature.api.NextGenViewModel", p9lProvider)
        builder.put("feature.baptism.EditBaptismViewModel", p9rProvider)
        builder.put("app.nextgen.ui.NextGenListViewModel", o9sProvider)
        builder.put("app.member.UserListViewModel", o9AProvider)
        builder.put("app.nextgen.ui.NextGenRequestViewModel", r9hProvider)
        builder.put("app.home2.HomeViewModel", r9qProvider)
        builder.put("app.nextgen3.NextGenViewModel", r9yProvider)
        builder.put("app.nextgen.AssignRoleViewModel", r9DProvider)
        builder.put("app.member.ui.ChildSelectionViewModel", q9nProvider)
        builder.put("app.smallgroup2.GroupViewModel", n9qProvider)
        builder.put("app.nextgen.MemberRoleListViewModel", s9mProvider)
        builder.put("app.ui.home.GroupListViewModel", s9uProvider)
        builder.put("appointments.AppointmentViewModel", u9hProvider)
        builder.put("app.nextgen4.TransitionViewModel", v9aProvider)
        builder.put("cancelrequest.CancelRequestViewModel", w9fProvider)
        // nextgen2.NextGenViewModel (index 165) and app.nextgen2.NextGenViewModel (index 166)
        // differ only in the app. prefix and build different classes. Index 166 also takes prefs.
        builder.put("nextgen2.NextGenViewModel", t9tProvider)
        builder.put("app.nextgen2.NextGenViewModel", x9hProvider)
        builder.put("app.ui.home.GroupFormViewModel", z9kProvider)
        builder.put("attendees.ParticipantsViewModel", y9hProvider)
        // This key uses the id_.norrilor.android.feature prefix, as the resources key for index
        // 207 does.
        builder.put("id_.norrilor.android.feature.nextgen.NextGenViewModel", nextgenProvider)
        builder.put("app.program.ParticipantSelectViewModel", y8T0Provider)
        builder.put("occupation.ui.OccupationViewModel", M9qProvider)
        builder.put("app.pin.PinViewModel", B9uProvider)
        builder.put("app.pin.PinViewModel2", B9QProvider)
        builder.put("app.onboarding.ProfileViewModel", B9XProvider)
        builder.put("app.pin.StateViewModel", B9t0Provider)
        builder.put("app.pin.ForgotPinViewModel", B9L0Provider)
        builder.put("app.prayer.ui.PrayerPraiseViewModel", F9fProvider)
        builder.put("bridetor.BrideTorViewModel", E9hProvider)
        builder.put("prayer.PrayerViewModel", C9yProvider)
        builder.put("app.program.MaritalHistoryViewModel", y8w1Provider)
        builder.put("app.program.ProgramFormViewModel", y8g2Provider)
        builder.put("app.profile2.AccountInfoViewModel", H9H0Provider)
        builder.put("app.profile2.DashboardViewModel", H9g1Provider)
        builder.put("app.member.MemberViewModel", H9r1Provider)
        builder.put("app.profile.ProfileViewModel", G9wProvider)
        // The FamilyTicketViewModel key is paired with programProvider, so a lookup by this class
        // name reaches index 187.
        builder.put("app.ticket.FamilyTicketViewModel", programProvider)
        builder.put("app.smallgroup.ui.MemberViewModel", raoProvider)
        builder.put("app.smallgroup3.CancelRequestViewModel", iaiProvider)
        builder.put("app.smallgroup3.DeclineRequestViewModel", iaoProvider)
        builder.put("app.members.MembersViewModel", sahProvider)
        builder.put("app.smallgroup5.SmallGroupFilterViewModel", qalProvider)
        builder.put("app.albums.ArtistAlbumsViewModel", R9gProvider)
        builder.put("app.artists.ArtistsViewModel", Q9qProvider)
        builder.put("app.audio.AudioListViewModel", T9gProvider)
        builder.put("app.fragments.audio.FavouritesViewModel", S9rProvider)
        builder.put("app.resources.player.PlayerViewModel", U9jProvider)
        builder.put("app.resources.ui.AlbumViewModel", P9QProvider)
        builder.put("app.resources.ui2.PodcastViewModel", V9kProvider)
        builder.put("app.resources3.ResourceDetailViewModel", X9kProvider)
        builder.put("app.resources4.ResourcesViewModel", W9jProvider)
        builder.put("app.audio.ResourcesViewModel", Y9tProvider)
        builder.put("support.ui.ResourcesViewModel", aafProvider)
        builder.put("app.artist.ArtistViewModel", Z9pProvider)
        builder.put("app.audio2.AudioViewModel", bapProvider)
        builder.put("app.resources.audio.AudioListViewModel", Y9DProvider)
        // This key is for index 207, the resources view model that takes prefs and then
        // resourceRepository.
        builder.put("id_.norrilor.android.feature.resources.ResourcesViewModel", resourcesProvider)
        builder.put("app.scan.ScanViewModel", calProvider)
        builder.put("app.profile.ui.DashboardViewModel", davProvider)
        builder.put("app.ticket.ProgramTicketViewModel", u8hProvider)
        builder.put("app.signup.DataViewModel", T7wProvider)
        builder.put("app.signup.MainViewModel", T7GProvider)
        builder.put("app.signup.OtpViewModel", T7NProvider)
        builder.put("app.signup.SignUpViewModel3", T7a0Provider)
        builder.put("app.signup.SignUpViewModel", U7mProvider)
        builder.put("app.signup2.ChurchCodeViewModel", T7b0Provider)
        builder.put("app.smallgroup5.TransferViewModel", pafProvider)
        builder.put("members.MembersViewModel", hakProvider)
        // app.smallgroup4.ProfileState is registered like the view models. Its case at index 223
        // returns it through the unchecked cast in get().
        builder.put("app.smallgroup4.ProfileState", qatProvider)
        builder.put("app.smallgroup2.SmallGroupViewModel3", eawProvider)
        builder.put("app.smallgroup5.RoleSelectViewModel", qaGProvider)
        builder.put("anomaly.ui.GroupViewModel", manProvider)
        builder.put("app.smallgroup.ui.MemberFormViewModel", jarProvider)
        builder.put("app.smallgroup2.SmallGroupViewModel", eaIProvider)
        // This small-group key lies under app.norrilor, while the nextgen and resources keys use
        // the id_.norrilor prefix. The strings have to match those spellings exactly.
        builder.put("app.norrilor.android.feature.smallgroup.SmallGroupViewModel", smallgroupProvider)
        builder.put("app.smallgroup.ui.SmallGroupViewModel", raGProvider)
        builder.put("app.smallgroup.ui.AddMemberViewModel", raSProvider)
        builder.put("app.smallgroup2.SmallGroupViewModel2", eaR0Provider)
        builder.put("app.program.RegisterViewModel", y8m2Provider)
        builder.put("app.profile2.CampusListViewModel", K9T0Provider)
        builder.put("app.family.UsersViewModel", K9f1Provider)
        builder.put("app.pin.ProfileViewModel", A9HProvider)
        builder.put("support.SupportCategoriesViewModel", taBProvider)
        builder.put("support.ProfileViewModel", taKProvider)
        builder.put("support.SupportViewModel", taVProvider)
        builder.put("support.SupportViewModel2", tac0Provider)
        builder.put("support.SupportViewModel4", tah0Provider)
        builder.put("support.SupportViewModel3", tao0Provider)
        builder.put("app.ticket.TicketPaymentViewModel", v8yProvider)
        builder.put("app.ticket.EventViewModel", v8LProvider)
        builder.put("app.ticket.TicketViewModel", v8WProvider)
        builder.put("seating.ui.SeatingViewModel", v8h0Provider)
        builder.put("app.ticket.CourseTicketViewModel", v8g1Provider)
        builder.put("app.ticket.ShowcaseViewModel", v8l1Provider)
        builder.put("app.ticket.RegistrationViewModel", v8O1Provider)
        builder.put("app.ticket.EventViewModel2", v8Z1Provider)
        builder.put("app.ticket.TicketSelectionViewModel", u8mProvider)
        builder.put("app.checkin.ui.PagedViewModel", W7C0Provider)
        // The BulletFormatter key reaches index 259 through familyInfoProvider.
        builder.put("app.family.BulletFormatter", familyInfoProvider)
        builder.put("app.family.ChildFormViewModel", childFormProvider)
        builder.put("inbox.InboxMessagesViewModel", inboxMessagesProvider)
        builder.put("app.login.LoginViewModel", loginProvider)
        builder.put("app.signup.ConfirmDialogViewModel", confirmDialogProvider)
        // attendees.SmallGroupViewModel is paired with nextGenParticipantsProvider, index 264.
        builder.put("attendees.SmallGroupViewModel", nextGenParticipantsProvider)
        // The lambda provider fits the same map because the value type is LazyProvider<*>. It has
        // no index and no when case.
        builder.put("app.course2.NextGenMemberViewModel", nextGenMemberProvider)
        // buildOrThrow throws IllegalArgumentException if any key was put twice. Adding a key that
        // already exists fails here rather than replacing the earlier entry.
        val map = builder.buildOrThrow()
        // Each call builds a fresh map and ProviderMap, but the values are the same provider
        // fields every time.
        return ProviderMap(map)
    }

    /**
     * The returned map is empty, so every provider this factory offers comes from
     * viewModelProviders().
     */
    override fun dynamicKeys(): ImmutableMap<*, *> = ImmutableMap.of<Any, Any>()

    /**
     * Provider for a specific ViewModel. Holds the ViewModel's constructor
     * wiring as a `when`-dispatch on [index].
     */
    class Provider<T>(
        val app: SingletonComponentImpl,
        val index: Int,
    ) : LazyProvider<T> {

        // Indices below 100 are built by create(); the rest are split by hundreds.
        override fun get(): T {
            // The casts to T are unchecked because T is erased at runtime, so none of them can
            // fail inside get(). Every indexed field here is declared Provider<Any>. A type
            // mismatch would show up only where a caller uses the result as a specific class.
            @Suppress("UNCHECKED_CAST")
            return when (index / 100) {
                // Kotlin integer division truncates toward zero. Index 42 gives 42 / 100 = 0 and
                // is built here (CourseListViewModel). Indices -1 to -99 also give 0, so they reach
                // create() and fail in its else branch rather than in the outer else below.
                0 -> create() as T
                // Index 137 gives 137 / 100 = 1 and then matches 137, building MembersViewModel. Every index
                // from 100 to 199 has its own branch, so this inner else is reached only by a
                // value outside the fields declared above.
                1 -> when (index) {
                    // The 1 block starts here. Every case in get() and create() calls a
                    // constructor, and nothing is cached in Provider, so two get() calls on one
                    // field give two separate objects. All cases from 100 to 121 except 119 pass
                    // ministryRepository first.
                    100 -> Ministry3AddMemberViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    101 -> Ministry3MinistryViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // Index 102 is the first ministry case that also fetches syncService. Kotlin
                    // evaluates arguments left to right, so ministryRepository is requested before
                    // syncService.
                    102 -> Ministry2MinistryViewModel(
                        app.ministryRepository.get(),
                        app.syncService.get(),
                    ) as T

                    103 -> Ministry5MinistryViewModel(
                        app.ministryRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    104 -> MemberPositionViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    105 -> MemberSelectViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    106 -> Ministry4MinistryViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    107 -> Ministry6MinistryViewModel(
                        app.ministryRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    108 -> SelectMemberViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    109 -> MinistryMembersViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    110 -> Ministry7InviteViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    111 -> MinistryMemberViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    112 -> Ministry7MinistryViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    113 -> TeamDetailViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    114 -> TeammatesViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // Index 115 is the only case from 100 to 121 that takes prefs. It is keyed as
                    // app.ministry.MinistryViewModel, separate from MinistryViewModel2 and
                    // MinistryViewModel3 of that package at 88 and 89.
                    115 -> MinistryMinistryViewModel(
                        app.ministryRepository.get(),
                        app.prefs.get(),
                    ) as T

                    116 -> VolunteerViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // UserUserViewModel comes from app.user but is built from ministryRepository
                    // and syncService, the same pair as index 102.
                    117 -> UserUserViewModel(
                        app.ministryRepository.get(),
                        app.syncService.get(),
                    ) as T

                    118 -> Ministry8CancelRequestViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // Index 119 is the one case from 100 to 121 that takes no ministryRepository,
                    // only syncService.
                    119 -> ProfileEditViewModel(
                        app.syncService.get(),
                    ) as T

                    // ministry.ui.MinistryViewModel is written by its fully qualified name, with
                    // no import for it. Its key is the same string.
                    120 -> ministry.ui.MinistryViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    121 -> ReviewViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // Index 130 is the first case after the unused 122 to 129. It is the only
                    // ministry case in this block that also fetches eventRepository.
                    130 -> MinistryCourseViewModel(
                        app.ministryRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    131 -> AssistMeViewModel(
                        app.ministryRepository.get(),
                    ) as T

                    // NewsViewModel builds from contentRepository, as indices 22, 23 and 70 do.
                    // newsRepository is fetched only by index 55.
                    133 -> NewsViewModel(
                        app.contentRepository.get(),
                    ) as T

                    // From 135 on, liveRepository replaces ministryRepository as the usual first
                    // argument. Indices 135 to 139 take nothing else.
                    135 -> AppointmentNextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    136 -> FamilyUiInviteViewModel(
                        app.liveRepository.get(),
                    ) as T

                    137 -> FamilyUiMembersViewModel(
                        app.liveRepository.get(),
                    ) as T

                    138 -> RepositoryViewModel(
                        app.liveRepository.get(),
                    ) as T

                    139 -> AppointmentDetailViewModel(
                        app.liveRepository.get(),
                    ) as T

                    // Index 140 adds profileRepository after liveRepository. The enrollment
                    // SmallGroupViewModel built here is a different class from the other
                    // SmallGroupViewModel cases at 60, 61, 228, 229, 230 and 264.
                    140 -> EnrollmentSmallGroupViewModel(
                        app.liveRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    141 -> InjectFragmentNextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    142 -> MemberNextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    143 -> MemberRoleViewModel(
                        app.liveRepository.get(),
                    ) as T

                    144 -> NextgenNextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    // Indices 145, 147 and 166 pair liveRepository with prefs. Indices 146, 150,
                    // 155, 158, 160, 163, 167 and 169 pair it with syncService.
                    145 -> FilesVmNextGenViewModel(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    146 -> Course2NextGenViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    147 -> NextgenViewNextGenViewModel(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    // ProgramViewModel at 148 needs only syncService, although it sits among the
                    // liveRepository cases.
                    148 -> ProgramViewModel(
                        app.syncService.get(),
                    ) as T

                    // Index 149 fetches eventsRepository, which is distinct from eventRepository.
                    // Cases 211 to 216 and 263 also use eventsRepository, so the two names must
                    // not be swapped when editing.
                    149 -> SignUpViewModel2(
                        app.eventsRepository.get(),
                    ) as T

                    150 -> FeatureApiNextGenViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    // Index 151 is constructed by its fully qualified name because it is not
                    // imported. The same applies to 120, 162, 164, 165, 171, 179 and 180 here, and
                    // to others in the 2 block.
                    151 -> feature.baptism.EditBaptismViewModel(
                        app.syncService.get(),
                    ) as T

                    152 -> NextGenListViewModel(
                        app.liveRepository.get(),
                    ) as T

                    153 -> UserListViewModel(
                        app.syncService.get(),
                    ) as T

                    154 -> NextGenRequestViewModel(
                        app.liveRepository.get(),
                    ) as T

                    155 -> Home2HomeViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    156 -> Nextgen3NextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    157 -> AssignRoleViewModel(
                        app.liveRepository.get(),
                    ) as T

                    158 -> MemberUiChildSelectionViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    // The smallgroup2 GroupViewModel at 159 takes liveRepository. The anomaly.ui
                    // GroupViewModel at 226, imported as UiGroupViewModel, takes
                    // smallGroupRepository.
                    159 -> GroupViewModel(
                        app.liveRepository.get(),
                    ) as T

                    160 -> MemberRoleListViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    161 -> GroupListViewModel(
                        app.liveRepository.get(),
                    ) as T

                    162 -> appointments.AppointmentViewModel(
                        app.liveRepository.get(),
                    ) as T

                    163 -> Nextgen4TransitionViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    164 -> cancelrequest.CancelRequestViewModel(
                        app.liveRepository.get(),
                    ) as T

                    165 -> nextgen2.NextGenViewModel(
                        app.liveRepository.get(),
                    ) as T

                    166 -> Nextgen2NextGenViewModel(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    167 -> GroupFormViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    168 -> AttendeesParticipantsViewModel(
                        app.liveRepository.get(),
                    ) as T

                    // Index 169 is the case nextgenProvider reaches.
                    169 -> FeatureNextGenViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    // Index 170 leaves the liveRepository run and builds
                    // ParticipantSelectViewModel from eventRepository alone.
                    170 -> ParticipantSelectViewModel(
                        app.eventRepository.get(),
                    ) as T

                    171 -> occupation.ui.OccupationViewModel(
                        app.syncService.get(),
                    ) as T

                    // Indices 172, 173 and 175 build pin view models from lessonRepository alone.
                    // Index 176 fetches prefs, lessonRepository and profileRepository in that
                    // order.
                    172 -> PinViewModel(
                        app.lessonRepository.get(),
                    ) as T

                    173 -> PinViewModel2(
                        app.lessonRepository.get(),
                    ) as T

                    // OnboardingProfileViewModel takes prefs before profileRepository.
                    // PinProfileViewModel at index 240 uses the same order.
                    174 -> OnboardingProfileViewModel(
                        app.prefs.get(),
                        app.profileRepository.get(),
                    ) as T

                    175 -> StateViewModel(
                        app.lessonRepository.get(),
                    ) as T

                    176 -> ForgotPinViewModel(
                        app.prefs.get(),
                        app.lessonRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    // Indices 178 to 180 take prayerRepository alone. There is no case for 177, so
                    // it reaches this block's else.
                    178 -> PrayerUiPrayerPraiseViewModel(
                        app.prayerRepository.get(),
                    ) as T

                    179 -> bridetor.BrideTorViewModel(
                        app.prayerRepository.get(),
                    ) as T

                    180 -> prayer.PrayerViewModel(
                        app.prayerRepository.get(),
                    ) as T

                    // MaritalHistoryViewModel fetches its four dependencies in argument order.
                    // ProgramFormViewModel at 182 takes the same list without syncService.
                    181 -> MaritalHistoryViewModel(
                        app.syncService.get(),
                        app.profileRepository.get(),
                        app.churchRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    182 -> ProgramFormViewModel(
                        app.profileRepository.get(),
                        app.churchRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    183 -> AccountInfoViewModel(
                        app.syncService.get(),
                    ) as T

                    // DashboardViewModel fetches seven dependencies, left to right in argument order, on each
                    // call to get().
                    184 -> Profile2DashboardViewModel(
                        app.syncService.get(),
                        app.ministryRepository.get(),
                        app.churchRepository.get(),
                        app.smallGroupRepository.get(),
                        app.liveRepository.get(),
                        app.eventRepository.get(),
                        app.featureRepository.get(),
                    ) as T

                    // Index 185, like 183, takes syncService only.
                    185 -> MemberMemberViewModel(
                        app.syncService.get(),
                    ) as T

                    // ProfileViewModel takes profileRepository in both parameters, through two separate get()
                    // calls. The two arguments are the same object only if that provider returns
                    // one shared instance.
                    186 -> ProfileProfileViewModel(
                        app.profileRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    // Index 187 is the case programProvider reaches.
                    187 -> FamilyTicketViewModel(
                        app.eventRepository.get(),
                    ) as T

                    // Indices 188 to 192 build small-group screens from smallGroupRepository.
                    188 -> MemberViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    189 -> Smallgroup3CancelRequestViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    190 -> DeclineRequestViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    // MembersMembersViewModel from app.members differs from
                    // members.MembersViewModel at 222. The 222 case takes liveRepository instead
                    // of smallGroupRepository, and both take profileRepository second.
                    191 -> MembersMembersViewModel(
                        app.smallGroupRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    192 -> SmallGroupFilterViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    // Index 193 starts the resource run, in which each case takes
                    // resourceRepository.
                    193 -> ArtistAlbumsViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    194 -> ArtistsViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    195 -> AudioListViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    196 -> FavouritesViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    197 -> PlayerViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    198 -> AlbumViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    // Index 199 is the last case of this block. Index 200 gives 200 / 100 = 2 and
                    // continues in the next when.
                    199 -> PodcastViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    else -> throw AssertionError(index)
                }
                // Index 264 gives 264 / 100 = 2 and matches its own case. Values 217 to 219, 221,
                // 232 to 235, 251 and 257 have no case and throw AssertionError from this block's
                // else. Any value of 300 or more gives 3 or higher and reaches the outer else.
                2 -> when (index) {
                    // ResourceDetailViewModel depends only on resourceRepository, the same as the 193 to 206 range
                    // and 207, which also takes prefs.
                    200 -> ResourceDetailViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    201 -> Resources4ResourcesViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    // AudioResourcesViewModel takes prefs first and resourceRepository second, the
                    // same order as index 207.
                    202 -> AudioResourcesViewModel(
                        app.prefs.get(),
                        app.resourceRepository.get(),
                    ) as T

                    203 -> support.ui.ResourcesViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    204 -> ArtistViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    205 -> AudioViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    206 -> AudioAudioListViewModel(
                        app.resourceRepository.get(),
                    ) as T

                    // Index 207 is reached through resourcesProvider and is constructed by its id_
                    // package name, with no import alias.
                    207 -> id_.norrilor.android.feature.resources.ResourcesViewModel(
                        app.prefs.get(),
                        app.resourceRepository.get(),
                    ) as T

                    // ScanViewModel gets scanRepository, which elsewhere is used only by ScanViewModel at index 49.
                    208 -> ScanScanViewModel(
                        app.scanRepository.get(),
                        app.syncService.get(),
                        app.eventRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    // DashboardViewModel pulls nine dependencies. Each call to get() for index 209 invokes all
                    // nine providers before the ViewModel exists.
                    209 -> ProfileUiDashboardViewModel(
                        app.featureRepository.get(),
                        app.profileRepository.get(),
                        app.syncService.get(),
                        app.prayerRepository.get(),
                        app.devotionRepository.get(),
                        app.eventRepository.get(),
                        app.churchRepository.get(),
                        app.smallGroupRepository.get(),
                        app.liveRepository.get(),
                    ) as T

                    // Index 210 is reached through u8hProvider.
                    210 -> ProgramTicketViewModel(
                        app.eventRepository.get(),
                    ) as T

                    // Indices 211 to 216 all fetch eventsRepository, not eventRepository.
                    211 -> DataViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    212 -> SignupMainViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    213 -> OtpViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    // authRepository is also fetched by indices 68, 77 and 262. SignUpViewModel3
                    // requests it after eventsRepository.
                    214 -> SignUpViewModel3(
                        app.eventsRepository.get(),
                        app.authRepository.get(),
                    ) as T

                    215 -> SignUpViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    216 -> ChurchCodeViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    220 -> Smallgroup5TransferViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    // members.MembersViewModel is built from liveRepository and profileRepository,
                    // unlike the smallGroupRepository cases around it.
                    222 -> MembersViewModel(
                        app.liveRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    // ProfileState goes straight into the unchecked cast, so the compiler places
                    // no type requirement on it. A class moved from here into create() would have
                    // to be a ViewModel subtype.
                    223 -> ProfileState(
                        app.smallGroupRepository.get(),
                    ) as T

                    // SmallGroupViewModel3 fetches smallGroupRepository, syncService and prefs, in
                    // that order.
                    224 -> SmallGroupViewModel3(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                        app.prefs.get(),
                    ) as T

                    225 -> RoleSelectViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    226 -> UiGroupViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    227 -> MemberFormViewModel(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                    ) as T

                    228 -> Smallgroup2SmallGroupViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    // Index 229 is the case smallgroupProvider reaches. The class imported as
                    // FeatureSmallGroupViewModel takes smallGroupRepository and then prefs.
                    229 -> FeatureSmallGroupViewModel(
                        app.smallGroupRepository.get(),
                        app.prefs.get(),
                    ) as T

                    // The app.smallgroup.ui SmallGroupViewModel fetches four dependencies, and
                    // none of them is smallGroupRepository.
                    230 -> SmallGroupViewModel(
                        app.liveRepository.get(),
                        app.syncService.get(),
                        app.churchRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    231 -> SmallgroupUiAddMemberViewModel(
                        app.smallGroupRepository.get(),
                    ) as T

                    236 -> SmallGroupViewModel2(
                        app.smallGroupRepository.get(),
                    ) as T

                    // RegisterViewModel fetches profileRepository, syncService and eventRepository
                    // in that order, the same as index 62.
                    237 -> RegisterViewModel(
                        app.profileRepository.get(),
                        app.syncService.get(),
                        app.eventRepository.get(),
                    ) as T

                    238 -> CampusListViewModel(
                        app.syncService.get(),
                    ) as T

                    239 -> UsersViewModel(
                        app.syncService.get(),
                        app.profileRepository.get(),
                    ) as T

                    240 -> PinProfileViewModel(
                        app.prefs.get(),
                        app.profileRepository.get(),
                    ) as T

                    // Index 242 also takes profileRepository after supportRepository.
                    241 -> support.SupportCategoriesViewModel(
                        app.supportRepository.get(),
                    ) as T

                    242 -> support.ProfileViewModel(
                        app.supportRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    243 -> support.SupportViewModel(
                        app.supportRepository.get(),
                    ) as T

                    244 -> support.SupportViewModel2(
                        app.supportRepository.get(),
                    ) as T

                    // SupportViewModel4 has an empty argument list, so index 245 is built without
                    // touching the component.
                    245 -> SupportViewModel4(
                    ) as T

                    246 -> support.SupportViewModel3(
                        app.supportRepository.get(),
                    ) as T

                    247 -> TicketPaymentViewModel(
                        app.eventRepository.get(),
                    ) as T

                    248 -> TicketEventViewModel(
                        app.eventRepository.get(),
                    ) as T

                    // The vals fetch syncService, eventRepository and profileRepository in that
                    // order, while TicketViewModel takes profileRepository first. Passing the
                    // calls inline as arguments would change the fetch order to profileRepository,
                    // syncService, eventRepository.
                    249 -> {
                        val syncService = app.syncService.get()
                        val eventRepository = app.eventRepository.get()
                        val profileRepository = app.profileRepository.get()
                        TicketViewModel(
                            profileRepository,
                            syncService,
                            eventRepository,
                        ) as T
                    }

                    250 -> seating.ui.SeatingViewModel(
                        app.eventRepository.get(),
                    ) as T

                    // Indices 252 and 253 pair eventRepository with prefs, fetched in that order.
                    252 -> CourseTicketViewModel(
                        app.eventRepository.get(),
                        app.prefs.get(),
                    ) as T

                    253 -> ShowcaseViewModel(
                        app.eventRepository.get(),
                        app.prefs.get(),
                    ) as T

                    // The fetch order here is eventRepository, profileRepository,
                    // ministryRepository, liveRepository. RegistrationViewModel takes
                    // profileRepository, ministryRepository, liveRepository, eventRepository.
                    // Index 94 builds a class with the same parameter order but fetches
                    // profileRepository before eventRepository.
                    254 -> {
                        val eventRepository = app.eventRepository.get()
                        val profileRepository = app.profileRepository.get()
                        val ministryRepository = app.ministryRepository.get()
                        val liveRepository = app.liveRepository.get()
                        RegistrationViewModel(
                            profileRepository,
                            ministryRepository,
                            liveRepository,
                            eventRepository,
                        ) as T
                    }

                    255 -> EventViewModel2(
                        app.eventRepository.get(),
                    ) as T

                    256 -> TicketSelectionViewModel(
                        app.eventRepository.get(),
                    ) as T

                    // Index 258 is the only case that fetches groupRepository.
                    258 -> PagedViewModel(
                        app.groupRepository.get(),
                    ) as T

                    // The family info screen's view model (its name as the screen imports it).
                    259 -> BulletFormatter(
                        app.familyRepository.get(),
                    ) as T

                    // The non-member child form (ProfileEditFragment).
                    260 -> ChildFormViewModel(
                        app.familyRepository.get(),
                    ) as T

                    // Index 261 is reached through inboxMessagesProvider. It fetches
                    // inboxRepository, as indices 71 to 73 in create() do.
                    261 -> inbox.InboxMessagesViewModel(
                        app.inboxRepository.get(),
                    ) as T

                    // The log-in screen (LoginFragment).
                    262 -> LoginViewModel(
                        app.authRepository.get(),
                    ) as T

                    // The sign-up confirmation dialog (ConfirmDialogFragment).
                    263 -> ConfirmDialogViewModel(
                        app.eventsRepository.get(),
                    ) as T

                    // The next-gen participants list (NextGenParticipantsFragment).
                    264 -> AttendeesSmallGroupViewModel(
                        app.liveRepository.get(),
                    ) as T

                    else -> throw AssertionError(index)
                }

                else -> throw AssertionError(index)
            }
        }

        // create() handles indices 0 to 99 and returns ViewModel, so each class built here must be
        // a ViewModel subtype for the code to compile; get() then casts the result to T. The
        // function is public and can be called directly. Any index without a case, including 100
        // and above, ends in AssertionError(index).
        fun create(): ViewModel {
            // The local app holds the same component as the property, and every case below reads
            // its dependencies through it.
            val app = this.app
            return when (index) {
                // Index 0 fetches syncService and then profileRepository. Arguments are evaluated
                // left to right, so that is also the order of the get() calls.
                0 -> DeleteAccountViewModel(
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                // Only syncService is fetched for EditAccountViewModel, while index 0 also needs
                // profileRepository.
                1 -> EditAccountViewModel(
                    app.syncService.get(),
                )

                // Index 2 builds the ministry.ui PrayerPraiseViewModel from prayerRepository and
                // syncService. The prayer.ui class with the same simple name, at 178, takes
                // prayerRepository only.
                2 -> MinistryUiPrayerPraiseViewModel(
                    app.prayerRepository.get(),
                    app.syncService.get(),
                )

                3 -> EventListViewModel(
                    app.eventRepository.get(),
                )

                // Indices 4 to 8 each build an appointment view model from settingsRepository
                // alone. The AppointmentViewModel at 4 is separate from
                // appointments.AppointmentViewModel at 162.
                4 -> appointment.AppointmentViewModel(
                    app.settingsRepository.get(),
                )

                5 -> DocumentViewModel(
                    app.settingsRepository.get(),
                )

                6 -> appointment.AppointmentAttendeesViewModel(
                    app.settingsRepository.get(),
                )

                7 -> appointment.AppointmentViewModel2(
                    app.settingsRepository.get(),
                )

                8 -> appointment.AttendeeListViewModel(
                    app.settingsRepository.get(),
                )

                9 -> SeatsViewModel(
                    app.eventRepository.get(),
                )

                // Indices 10 to 15 and 17 to 19 construct from syncService alone, while 16 between
                // them uses eventRepository.
                10 -> DashboardProfileViewModel(
                    app.syncService.get(),
                )

                11 -> ProgramContentViewModel(
                    app.syncService.get(),
                )

                // SpouseViewModelFactory is built in create(), so the ViewModel return type
                // requires it to be a ViewModel subtype.
                12 -> SpouseViewModelFactory(
                    app.syncService.get(),
                )

                13 -> FamilyUserViewModel(
                    app.syncService.get(),
                )

                14 -> UserSearchViewModel(
                    app.syncService.get(),
                )

                15 -> MemberUiAddMemberViewModel(
                    app.syncService.get(),
                )

                16 -> ProgramApprovalViewModel(
                    app.eventRepository.get(),
                )

                17 -> MemberUiUserViewModel(
                    app.syncService.get(),
                )

                18 -> InviteViewModel2(
                    app.syncService.get(),
                )

                19 -> EditEducationViewModel(
                    app.syncService.get(),
                )

                // Indices 20 and 46 are the cases in create() that take profileRepository alone.
                20 -> ProfileLoadViewModel(
                    app.profileRepository.get(),
                )

                // featureRepository is also fetched at indices 70, 78, 184 and 209.
                21 -> FeatureGroupsViewModel(
                    app.featureRepository.get(),
                )

                // CategoryViewModel at 22 and HomeHomeViewModel at 23 take the same two
                // dependencies: contentRepository, then devotionRepository.
                22 -> CategoryViewModel(
                    app.contentRepository.get(),
                    app.devotionRepository.get(),
                )

                23 -> HomeHomeViewModel(
                    app.contentRepository.get(),
                    app.devotionRepository.get(),
                )

                // Index 24 is the only case that fetches counselingRepository. There is no case
                // for 25 or 26, so they reach the else.
                24 -> CounselingViewModel(
                    app.counselingRepository.get(),
                )

                // Index 27 takes churchRepository and then syncService. Index 28 takes
                // churchRepository alone.
                27 -> AssignmentDetailViewModel(
                    app.churchRepository.get(),
                    app.syncService.get(),
                )

                28 -> CoursesViewModel(
                    app.churchRepository.get(),
                )

                29 -> EmailChangeViewModel(
                    app.syncService.get(),
                )

                // The course.detail CourseDetailViewModel fetches churchRepository,
                // eventRepository, syncService and prefs in argument order.
                30 -> DetailCourseDetailViewModel(
                    app.churchRepository.get(),
                    app.eventRepository.get(),
                    app.syncService.get(),
                    app.prefs.get(),
                )

                // Indices 31 to 41 each take churchRepository alone. Class names repeat across
                // app.course and app.course.list, so the key string, not the simple name, tells
                // them apart.
                31 -> CheckinCourseViewModel(
                    app.churchRepository.get(),
                )

                32 -> FacilitatorTransitionViewModel(
                    app.churchRepository.get(),
                )

                33 -> ChallengeReviewViewModel(
                    app.churchRepository.get(),
                )

                34 -> CourseParticipantViewModel(
                    app.churchRepository.get(),
                )

                35 -> ParticipantsViewModel(
                    app.churchRepository.get(),
                )

                36 -> CourseDetailViewModel(
                    app.churchRepository.get(),
                )

                37 -> CourseCourseListViewModel(
                    app.churchRepository.get(),
                )

                38 -> CourseListViewModel2(
                    app.churchRepository.get(),
                )

                39 -> CourseCourseViewModel(
                    app.churchRepository.get(),
                )

                40 -> ProgramListViewModel(
                    app.churchRepository.get(),
                )

                41 -> CourseListCourseViewModel(
                    app.churchRepository.get(),
                )

                // Indices 42 and 43 take churchRepository and then prefs.
                42 -> CourseListCourseListViewModel(
                    app.churchRepository.get(),
                    app.prefs.get(),
                )

                43 -> Programform2PostFormViewModel(
                    app.churchRepository.get(),
                    app.prefs.get(),
                )

                44 -> {
                    // profileRepository is fetched before churchRepository, while PartnerFormViewModel takes
                    // churchRepository first. Inlining the calls would swap which provider is
                    // invoked first.
                    val profileRepository = app.profileRepository.get()
                    val churchRepository = app.churchRepository.get()
                    PartnerFormViewModel(
                        churchRepository,
                        profileRepository,
                    )
                }

                // Index 45 fetches syncService and then profileRepository, the same pair as index
                // 0.
                45 -> FamilyUserAddViewModel(
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                46 -> ProfileViewModel2(
                    app.profileRepository.get(),
                )

                // Indices 47 and 48 take churchRepository and then profileRepository. Unlike 44,
                // they fetch in argument order.
                47 -> PartnerInitViewModel(
                    app.churchRepository.get(),
                    app.profileRepository.get(),
                )

                48 -> ProgramformPostFormViewModel(
                    app.churchRepository.get(),
                    app.profileRepository.get(),
                )

                // Index 49 fetches scanRepository for the checkin ScanViewModel. Index 208 fetches
                // it again for the app.scan ScanViewModel, together with three more dependencies.
                49 -> CheckinScanViewModel(
                    app.scanRepository.get(),
                )

                50 -> course.history.CourseHistoryViewModel(
                    app.churchRepository.get(),
                )

                // Index 52 takes devotionRepository and syncService, and 53 takes
                // devotionRepository alone. There is no case for 51.
                52 -> DevotionViewModel(
                    app.devotionRepository.get(),
                    app.syncService.get(),
                )

                53 -> DevotionViewModel2(
                    app.devotionRepository.get(),
                )

                54 -> ChildSelectViewModel(
                    app.eventRepository.get(),
                )

                // DiscoverViewModel is the only case that fetches newsRepository.
                55 -> DiscoverViewModel(
                    app.newsRepository.get(),
                )

                56 -> EmailViewModel(
                    app.syncService.get(),
                )

                57 -> ProgramCartViewModel(
                    app.eventRepository.get(),
                )

                58 -> TicketSummaryViewModel(
                    app.eventRepository.get(),
                )

                // Index 59 fetches eventRepository, syncService and prefs in argument order.
                59 -> Course3TransitionViewModel(
                    app.eventRepository.get(),
                    app.syncService.get(),
                    app.prefs.get(),
                )

                60 -> Files4SmallGroupViewModel(
                    app.smallGroupRepository.get(),
                )

                61 -> SmallgroupDashboardSmallGroupViewModel(
                    app.smallGroupRepository.get(),
                )

                // Index 62 fetches profileRepository, syncService and eventRepository.
                // RegisterViewModel at 237 uses the same three in the same order.
                62 -> ProgramProfileViewModel(
                    app.profileRepository.get(),
                    app.syncService.get(),
                    app.eventRepository.get(),
                )

                63 -> PhoneChangeViewModel(
                    app.syncService.get(),
                )

                // ProgramEventViewModel fetches eventRepository, liveRepository, syncService and
                // profileRepository, in that order.
                64 -> ProgramEventViewModel(
                    app.eventRepository.get(),
                    app.liveRepository.get(),
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                // The ui.password.handlers AccountViewModel takes syncService, profileRepository
                // and prefs.
                65 -> AccountViewModel(
                    app.syncService.get(),
                    app.profileRepository.get(),
                    app.prefs.get(),
                )

                // familyRepository is fetched here and at indices 71, 259 and 260.
                66 -> ProfileFormViewModel(
                    app.familyRepository.get(),
                )

                67 -> SmallGroupRequestsViewModel(
                    app.smallGroupRepository.get(),
                )

                // Index 68 builds the course.list ChildSelectionViewModel from authRepository.
                68 -> CourseListChildSelectionViewModel(
                    app.authRepository.get(),
                )

                // GivingViewModel is the only case that fetches ticketRepository.
                69 -> GivingViewModel(
                    app.ticketRepository.get(),
                )

                // MainViewModel takes eight dependencies, fetched left to right in argument order on every
                // create() call for index 70.
                70 -> UiEventsMainViewModel(
                    app.featureRepository.get(),
                    app.profileRepository.get(),
                    app.prefs.get(),
                    app.contentRepository.get(),
                    app.eventRepository.get(),
                    app.churchRepository.get(),
                    app.lessonRepository.get(),
                    app.resourceRepository.get(),
                )

                // Indices 71 to 73 are the inbox view models. All fetch inboxRepository, and 71
                // also takes familyRepository. There is no case for 74 or 75.
                71 -> inbox2.InboxViewModel(
                    app.inboxRepository.get(),
                    app.familyRepository.get(),
                )

                72 -> inbox.InboxViewModel(
                    app.inboxRepository.get(),
                )

                73 -> inbox.InboxViewModel4(
                    app.inboxRepository.get(),
                )

                // Index 76 takes syncService alone, like the profile2 email and phone screens at
                // 29, 56 and 63.
                76 -> PhoneViewModel(
                    app.syncService.get(),
                )

                77 -> EditProfileViewModel(
                    app.authRepository.get(),
                )

                // FeatureViewModel fetches five dependencies in argument order: featureRepository,
                // prefs, lessonRepository, profileRepository, eventRepository.
                78 -> FeatureViewModel(
                    app.featureRepository.get(),
                    app.prefs.get(),
                    app.lessonRepository.get(),
                    app.profileRepository.get(),
                    app.eventRepository.get(),
                )

                79 -> MerchandiseViewModel(
                    app.eventRepository.get(),
                )

                80 -> CandidateViewModel(
                    app.ministryRepository.get(),
                )

                // Index 81 is the only case from 80 to 93 that adds profileRepository to
                // ministryRepository.
                81 -> ApplicantsProfileViewModel(
                    app.ministryRepository.get(),
                    app.profileRepository.get(),
                )

                82 -> ApplicantsMinistryViewModel(
                    app.ministryRepository.get(),
                )

                83 -> PagedPositionViewModel(
                    app.ministryRepository.get(),
                )

                84 -> MinistryFilesViewModel(
                    app.ministryRepository.get(),
                )

                85 -> FragmentsMinistryMinistryViewModel2(
                    app.ministryRepository.get(),
                )

                86 -> CancelInvitationViewModel(
                    app.ministryRepository.get(),
                )

                87 -> InjectMinistryViewModel(
                    app.ministryRepository.get(),
                )

                88 -> MinistryMinistryViewModel2(
                    app.ministryRepository.get(),
                )

                89 -> MinistryViewModel3(
                    app.ministryRepository.get(),
                )

                90 -> MinistryAssignmentApprovalViewModel(
                    app.ministryRepository.get(),
                )

                91 -> AssignmentDetailsViewModel(
                    app.ministryRepository.get(),
                )

                92 -> MinistryAssignmentListViewModel(
                    app.ministryRepository.get(),
                )

                93 -> MinistryReplacementViewModel(
                    app.ministryRepository.get(),
                )

                // The vals fetch profileRepository, eventRepository, ministryRepository and
                // liveRepository in that order. The constructor takes profileRepository,
                // ministryRepository, liveRepository, eventRepository. Passing the calls inline
                // would move the eventRepository fetch to last.
                94 -> {
                    val profileRepository = app.profileRepository.get()
                    val eventRepository = app.eventRepository.get()
                    val ministryRepository = app.ministryRepository.get()
                    val liveRepository = app.liveRepository.get()
                    MinistryAssignment2ParticipantViewModel(
                        profileRepository,
                        ministryRepository,
                        liveRepository,
                        eventRepository,
                    )
                }

                95 -> TicketPaymentSummaryViewModel(
                    app.eventRepository.get(),
                )

                // EnrollmentViewModel takes syncService and then eventRepository.
                96 -> EnrollmentViewModel(
                    app.syncService.get(),
                    app.eventRepository.get(),
                )

                97 -> ReplacementViewModel(
                    app.ministryRepository.get(),
                )

                98 -> ReplacementViewModel2(
                    app.ministryRepository.get(),
                )

                // Index 99 is the highest value this when handles. Any other value, for example 25
                // or 100, reaches the else, which throws AssertionError with the index.
                99 -> MinistryAssignmentTransferViewModel(
                    app.ministryRepository.get(),
                )

                else -> throw AssertionError(index)
            }
        }
    }

    /**
     * Index 0 is in create()'s range and belongs to I9wProvider, so this value resolves to DeleteAccountViewModel.
     */
    object Constants {
        /**
         * Because the value is const, 0 is inlined at compile time wherever Constants.defaultIndex
         * is referenced. Changing it means recompiling those users.
         */
        const val defaultIndex = 0
    }
}
