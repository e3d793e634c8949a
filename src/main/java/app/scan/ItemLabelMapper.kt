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
