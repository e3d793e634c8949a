/*
 * Checks a picked date against the course's month limits. It serves both as a LiveData observer
 * and as a Function1, and both entry points run invoke. invoke builds the lower bound as start
 * date plus minMonths and the upper bound as start date plus maxMonths. It then picks one of four
 * cases, depending on which month counts are nonzero. A passing date hides error view h and stores
 * the date, formatted by formatIsoDate, via updateNumericAnswer. A failing date shows a message in
 * h and stores nothing.
 */
package app.program;

import android.view.View;
import app.databinding.VisibilityFormViews;

import id_.norrilor.android.data.model.Course;


import app.util3.DateUtilsKt;

import java.util.Calendar;
import java.util.Date;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeddingDateValidator implements Function1<Object, Unit>, Observer<Object> {
    public final PreFormAdapter adapter;
    public final VisibilityFormViews views;
    public final int fieldId;

    public WeddingDateValidator(int i, VisibilityFormViews visibilityFormViews, PreFormAdapter preFormAdapter) {
        this.adapter = preFormAdapter;
        this.views = visibilityFormViews;
        this.fieldId = i;
    }

    // Accepts the date only inside the month window after the course start; 0 means no bound.
    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override
    public final Unit invoke(Object obj) {
        // The value must be a non-null Date; it is cast and read with getTime below.
        Date date = (Date) obj;
        PreFormAdapter preFormAdapter = this.adapter;
        Course course = preFormAdapter.course;
        Integer minMonths = course.getMinMonths();
        // A missing month count becomes 0, which turns that bound off. Any nonzero count, even a
        // negative one, is used as a bound.
        int iIntValue = minMonths != null ? minMonths.intValue() : 0;
        Integer maxMonths = course.getMaxMonths();
        int iIntValue2 = maxMonths != null ? maxMonths.intValue() : 0;
        Calendar calendar = Calendar.getInstance();
        Date startDate = course.getStartDate();
        // Without a course start date, the current time is used. Each calendar creates its own new
        // Date, so the two bases can differ by a few milliseconds.
        if (startDate == null) {
            startDate = new Date();
        }
        calendar.setTime(startDate);
        // Adding months clamps the day, so Jan 31 plus one month lands
        // on the last day of February.
        calendar.add(Calendar.MONTH, iIntValue);
        Calendar calendar2 = Calendar.getInstance();
        Date startDate2 = course.getStartDate();
        if (startDate2 == null) {
            startDate2 = new Date();
        }
        calendar2.setTime(startDate2);
        calendar2.add(Calendar.MONTH, iIntValue2);
        // Bounds and the picked date are compared in milliseconds. A date on the boundary day
        // whose time of day is earlier than the start date's therefore falls below the lower
        // bound.
        long time = calendar.getTime().getTime();
        long time2 = calendar2.getTime().getTime();
        long time3 = date.getTime();
        VisibilityFormViews visibilityFormViews = this.views;
        int i = this.fieldId;
        CompanionRegisterFragment companionRegisterFragment = preFormAdapter.answerListener;
        // Both counts nonzero skips to the range check below. If either is zero, the nested tests
        // pick the case.
        if (iIntValue == 0 || iIntValue2 == 0) {
            if (iIntValue == 0 || iIntValue2 != 0) {
                // Reached with minMonths 0: if maxMonths is also 0, the date is accepted with no
                // check.
                if (iIntValue != 0 || iIntValue2 == 0) {
                    visibilityFormViews.h.setVisibility(View.GONE);
                    companionRegisterFragment.updateNumericAnswer(i, null, null, DateUtilsKt.formatIsoDate(date));
                } else if (time3 <= time2) {
                    visibilityFormViews.h.setVisibility(View.GONE);
                    companionRegisterFragment.updateNumericAnswer(i, null, null, DateUtilsKt.formatIsoDate(date));
                } else {
                    String strFormat = "Please input wedding date maximum " + iIntValue2 + " months after class starting date";
                    visibilityFormViews.h.setVisibility(View.VISIBLE);
                    visibilityFormViews.h.setText(strFormat);
                }
            } else if (time3 >= time) {
                visibilityFormViews.h.setVisibility(View.GONE);
                companionRegisterFragment.updateNumericAnswer(i, null, null, DateUtilsKt.formatIsoDate(date));
            } else {
                String strFormat2 = "Please input wedding date minimum " + iIntValue + " months after class starting date";
                visibilityFormViews.h.setVisibility(View.VISIBLE);
                visibilityFormViews.h.setText(strFormat2);
            }
        } else if (time3 < time || time3 > time2) {
            String str = "Please input wedding date minimum " + iIntValue + " months and maximum " + iIntValue2 + " months after class starting date";
            visibilityFormViews.h.setVisibility(View.VISIBLE);
            visibilityFormViews.h.setText(str);
        } else {
            visibilityFormViews.h.setVisibility(View.GONE);
            companionRegisterFragment.updateNumericAnswer(i, null, null, DateUtilsKt.formatIsoDate(date));
        }
        return Unit.INSTANCE;
    }
}
