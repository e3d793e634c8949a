package app.course.list

/** A holder of a yes/no answer that YesNoCheckListener sets from the checked radio button. */
interface CourseListActivity {
    var answer: Boolean?
}
