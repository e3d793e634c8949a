package app.member

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(
    val fragment: AddMemberFragment
) : ViewPager.i_2 {
    override fun a(position: Int) {
    }

    /**
     * Only positions 0 and 1 map to a button; any other position is ignored.
     */
    override fun b(position: Int) {
        if (position != 0) {
            if (position == 1) {
                this.fragment.selectChildTab()
            }
        } else {
            this.fragment.selectMemberTab()
        }
    }

    override fun c(position: Int, positionOffset: Float) {
    }
}
