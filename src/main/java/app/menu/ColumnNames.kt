package app.menu

object ColumnNames {
  /**
   * 0 gives A, 25 gives Z, 26 gives AA, 27 gives AB, and -1 gives "-A".
   */
  /** The column name of [i] (0 = A), under the name the seat map calls it by. */
  fun letter(i: Int): String = toColumnName(i)

  fun toColumnName(i: Int): String {
    return if (i < 0) {
      "-" + toColumnName(-i - 1)
    } else {
      val quotient = i / 26
      val remainder = i % 26
      val letter = (remainder + 'A'.code).toChar()
      if (quotient == 0) "" + letter else toColumnName(quotient - 1) + letter
    }
  }
}
