/*
 * Builds an alert dialog that holds a MultiColorPicker view, set to a starting colour, with OK and
 * Cancel buttons that share one click handler. On OK, the picker's current colour is passed to the
 * caller's OnColorSelectedListener before the dialog is dismissed. Cancel only dismisses the
 * dialog.
 */
package com.lanterex.indianarmyfestivalwishes;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog
{
	private final OnColorSelectedListener onColorSelectedListener;
	private MultiColorPicker colorPickerView;

    /**
     * Shared by both buttons, which it tells apart by the which code; any other button code is
     * ignored.
     */
    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
    {
        private Dialog alertDialog;
        public void onClick(DialogInterface dialog, int which)
        {
            switch (which)
            {
            case DialogInterface.BUTTON_POSITIVE:
                // Read at click time, so it reflects the user's last change in the picker rather
                // than initialColor.
                int selectedColor = colorPickerView.getColor();
                onColorSelectedListener.onColorSelected(selectedColor);
                dialog.dismiss();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            }
        }
    };

   

    public interface OnColorSelectedListener
    {
       public void onColorSelected(int selectedColor);
    }

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener)
    {
        super(context);
        // Must be non-null, because the OK branch calls it without a check.
        this.onColorSelectedListener = onColorSelectedListener;
     

        
        
        	RelativeLayout relativeLayout = new RelativeLayout(context);
        	
    		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
    				ActionBar.LayoutParams.FILL_PARENT,
    				ActionBar.LayoutParams.FILL_PARENT);
    		colorPickerView = new MultiColorPicker(context);
    		// Sets the picker's starting colour before the view is added to the layout.
    		colorPickerView.setColor(initialColor);
    		relativeLayout.addView(colorPickerView, layoutParams);
    		
    		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                    onClickListener);
    		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                    onClickListener);
    		setView(relativeLayout);
}
	}
