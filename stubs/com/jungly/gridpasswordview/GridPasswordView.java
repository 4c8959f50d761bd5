// Stand-in for GridPasswordView (com.jungly, not served): a hidden 6-digit field telling each change and the sixth digit.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class GridPasswordView extends EditText {
    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length is fixed at six and layout attributes are ignored, unlike GridPasswordView,
        // whose gpvPasswordLength attribute sets it (six by default).
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString());
                if (s.length() == 6) listener.onInputFinish(s.toString());
            }
        });
    }
}
