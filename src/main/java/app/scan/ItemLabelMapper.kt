package app.scan

import course.history.CoursePagingSource

import id_.norrilor.android.data.model.Course

class ItemLabelMapper(val type:Int):(Any?)->Any?{
    /**
     * Type 0 expects a Course and bullets its baptism text; other types expect CoursePagingSource.
     */
    override operator fun invoke(param:Any?) = when(type){
        0->(param as Course).baptism().let { "\u2022 $it" }
        else-> (param as CoursePagingSource).items
    }

}

/** The requirement lines of a course (baptism and the like), one per line, each after a bullet. */
private fun Course.baptism(): String = requirements?.joinToString("\n\u2022 ") ?: ""

