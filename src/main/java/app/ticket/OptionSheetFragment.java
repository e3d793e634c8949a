package app.ticket;

/** The option sheet: the variant 0 screen of HiltBottomSheetFragmentAlt implements it. */
public interface OptionSheetFragment {}
