// Stand-in for the FabOptions library: one button per menu item.
package com.joaquimley.faboptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class FabOptions extends LinearLayout {
    public FabOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonsMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // These are plain buttons with their titles, always shown; the real library shows icon
            // buttons behind an expanding fab.
            Button button = new Button(getContext());
            button.setId(menu.getItem(i).getItemId());
            button.setText(menu.getItem(i).getTitle());
            addView(button);
        }
    }

    public void setFabColor(int colorRes) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundTintList(getContext().getColorStateList(colorRes));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }
}
