package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout filter_form. */
public final class FilterFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView typeList;
    public final RecyclerView dayList;
    public final RecyclerView memberList;
    public final AppCompatButton saveButton;

    private FilterFormBinding(LinearLayout rootView, RecyclerView typeList, RecyclerView dayList, RecyclerView memberList, AppCompatButton saveButton) {
        this.rootView = rootView;
        this.typeList = typeList;
        this.dayList = dayList;
        this.memberList = memberList;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterFormBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.filter_form_type_list;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) break missingId;
            id = R.id.filter_form_day_list;
            RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
            if (dayList == null) break missingId;
            id = R.id.filter_form_member_list;
            RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) break missingId;
            id = R.id.filter_form_save_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            return new FilterFormBinding((LinearLayout) rootView, typeList, dayList, memberList, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.clSmallGroupEditBaseContainer);
  }

  /** clSmallGroupEditBaseContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClSmallGroupEditBaseContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.clSmallGroupEditBaseContainer);
  }

  /** firstRadioGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioGroup getFirstRadioGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.firstRadioGroup);
  }

  /** secondRadioGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioGroup getSecondRadioGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.secondRadioGroup);
  }

  /** fullRadio: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioButton getFullRadio() {
    return getRoot().findViewById(id_.norrilor.android.R.id.fullRadio);
  }

  /** openRadio: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioButton getOpenRadio() {
    return getRoot().findViewById(id_.norrilor.android.R.id.openRadio);
  }

  /** otherRadio: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioButton getOtherRadio() {
    return getRoot().findViewById(id_.norrilor.android.R.id.otherRadio);
  }

  /** dayDropdown: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getDayDropdown() {
    return getRoot().findViewById(id_.norrilor.android.R.id.dayDropdown);
  }

  /** regencyDropdown: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getRegencyDropdown() {
    return getRoot().findViewById(id_.norrilor.android.R.id.regencyDropdown);
  }

  /** meetingFrequencyDropdown: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getMeetingFrequencyDropdown() {
    return getRoot().findViewById(id_.norrilor.android.R.id.meetingFrequencyDropdown);
  }

  /** appointmentTimeField: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TimeDropdownFormField getAppointmentTimeField() {
    return getRoot().findViewById(id_.norrilor.android.R.id.appointmentTimeField);
  }

  /** postalCodeInput: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getPostalCodeInput() {
    return getRoot().findViewById(id_.norrilor.android.R.id.postalCodeInput);
  }

  /** addressFullInput: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getAddressFullInput() {
    return getRoot().findViewById(id_.norrilor.android.R.id.addressFullInput);
  }

  /** addressInput: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getAddressInput() {
    return getRoot().findViewById(id_.norrilor.android.R.id.addressInput);
  }

  /* The group form as its save (ministry7 ActionClickListener2) reads it, on the views its filler
     (SmallGroupEditStateHandler) sets: status radios (the third is "other"), category ("choice") and
     meeting preference ("check-in") groups, meeting frequency ("type") and day ("distance") dropdowns,
     regency ("group"), post code, full and short address ("title", "description", "start time", in
     the order the filler sets them); the meeting time (the field the filler sets). The loading dots go on and off the same view. */
  public android.widget.RadioButton getRadioFull() {
    return getRoot().findViewById(id_.norrilor.android.R.id.fullRadio);
  }

  public android.widget.RadioButton getRadioOpen() {
    return getRoot().findViewById(id_.norrilor.android.R.id.openRadio);
  }

  public android.widget.RadioButton getRadioPriority() {
    return getRoot().findViewById(id_.norrilor.android.R.id.otherRadio);
  }

  public android.widget.RadioGroup getRadioGroupChoice() {
    return getRoot().findViewById(id_.norrilor.android.R.id.firstRadioGroup);
  }

  public android.widget.RadioGroup getRadioGroupCheckin() {
    return getRoot().findViewById(id_.norrilor.android.R.id.secondRadioGroup);
  }

  public id_.norrilor.android.feature.common.form.DropdownFormField getDropdownType() {
    return getRoot().findViewById(id_.norrilor.android.R.id.meetingFrequencyDropdown);
  }

  public id_.norrilor.android.feature.common.form.DropdownFormField getDropdownDistance() {
    return getRoot().findViewById(id_.norrilor.android.R.id.dayDropdown);
  }

  public id_.norrilor.android.feature.common.form.DropdownFormField getInputGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.regencyDropdown);
  }

  public id_.norrilor.android.feature.common.form.TextFormField getInputTitle() {
    return getRoot().findViewById(id_.norrilor.android.R.id.postalCodeInput);
  }

  public id_.norrilor.android.feature.common.form.TextFormField getInputDescription() {
    return getRoot().findViewById(id_.norrilor.android.R.id.addressFullInput);
  }

  public id_.norrilor.android.feature.common.form.TextFormField getInputStartTime() {
    return getRoot().findViewById(id_.norrilor.android.R.id.addressInput);
  }

  public id_.norrilor.android.feature.common.form.TimeDropdownFormField getTimePicker() {
    return getRoot().findViewById(id_.norrilor.android.R.id.appointmentTimeField);
  }
}
