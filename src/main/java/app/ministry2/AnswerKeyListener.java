package app.ministry2;

/**
 * The screen HiltBottomSheetBase injects (the generated injector's name for it): the check-assignments
 * sheet, MinistryAssignmentDialogFragment, has no injected members, so this only marks it.
 */
public interface AnswerKeyListener {}
