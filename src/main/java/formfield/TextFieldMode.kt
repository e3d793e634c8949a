package formfield

/**
 * The behaviours of a TextFormField, chosen by its field_mode attribute (by ordinal; 0 when the
 * attribute is absent).
 */
enum class TextFieldMode {
    CLEAR_INPUT,
    PASSWORD,
    TEXT_AREA,
    NON_EDITABLE
}
