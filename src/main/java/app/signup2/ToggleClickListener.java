/*
 * Click listener that flips one of two UI states, keeping each state in the views themselves: the
 * clicked view's activated flag drives the camera flash, and the details panel's visibility drives
 * the toggle's label.
 */
package app.signup2;

import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.controls.Flash;

import databinding.ChurchCodeDetailsBinding;
import app.databinding.ChurchCodeCameraBinding;

/**
 * Flag selects the binding: 0 toggles the torch on a ChurchCodeCameraBinding, any other value toggles the
 * ChurchCodeDetailsBinding panel.
 */
public final class ToggleClickListener implements View.OnClickListener {

	/**
	 * Cast in onClick to the binding type that flag selects; a mismatch throws ClassCastException.
	 */
	public final Object binding;
	public final int flag;

	public ToggleClickListener(Object binding, int flag)
	{

		this.flag = flag;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view) {
		if(this.flag == 0)
		{
			// The activated flag is the torch state: a click on an inactive view activates it and
			// sets Flash.TORCH, and a click on an active view sets Flash.OFF.
			boolean isTorchOn = view.isActivated();
			view.setActivated(!isTorchOn);
			boolean shouldBeTorch = view.isActivated();
			ChurchCodeCameraBinding b2 = (ChurchCodeCameraBinding) this.binding;
			if(shouldBeTorch) {b2.cameraView.setFlash(Flash.TORCH);}
			else {b2.cameraView.setFlash(Flash.OFF);}
		}
		else
		{
			ChurchCodeDetailsBinding b2 = (ChurchCodeDetailsBinding) this.binding;
			int visibility = b2.details.getVisibility();
			View details = b2.details;
			TextView toggle = b2.toggle;
			// Only VISIBLE counts as open; INVISIBLE and GONE both lead to showing the panel and
			// the "Close Details" label.
			if(visibility == View.VISIBLE)
			{
				toggle.setText("View Details");
				details.setVisibility(View.GONE);
			}
			else
			{
				toggle.setText("Close Details");
				details.setVisibility(View.VISIBLE);
			}
		}
	}
}
