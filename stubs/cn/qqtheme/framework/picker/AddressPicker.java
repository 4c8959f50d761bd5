// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): a dialog with three linked wheels, province, city and county.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker {
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private String[] names = new String[3];
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setSelectedItem(String province, String city, String county) {
        names = new String[]{province, city, county};
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shows Android's own NumberPicker wheels in an AlertDialog with cancel and confirm
     * buttons, unlike AndroidPicker's AddressPicker, which draws its own wheel views in a popup at
     * the bottom of the screen.
     */
    public void show() {
        NumberPicker[] w = new NumberPicker[3];
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            w[i] = new NumberPicker(activity);
            row.addView(w[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(w[0], provinces, names[0]);
        fill(w[1], cities(w), names[1]);
        fill(w[2], counties(w), names[2]);
        w[0].setOnValueChangedListener((v, o, n) -> {
            fill(w[1], cities(w), null);
            fill(w[2], counties(w), null);
        });
        w[1].setOnValueChangedListener((v, o, n) -> fill(w[2], counties(w), null));
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    City city = at(cities(w), w[1]);
                    listener.onAddressPicked(provinces.get(w[0].getValue()), city, at(counties(w), w[2]));
                })
                .show();
    }

    private List<City> cities(NumberPicker[] w) {
        return provinces.get(w[0].getValue()).getCities();
    }

    private List<County> counties(NumberPicker[] w) {
        City city = at(cities(w), w[1]);
        return city == null ? Collections.<County>emptyList() : city.getCounties();
    }

    private static <T> T at(List<T> list, NumberPicker wheel) {
        return list.isEmpty() ? null : list.get(wheel.getValue());
    }

    /** Shows the names of the list on the wheel and turns it to the given name (or the first). */
    private static void fill(NumberPicker wheel, List<? extends Area> list, String name) {
        String[] shown = new String[Math.max(1, list.size())];
        shown[0] = "";
        int at = 0;
        for (int i = 0; i < list.size(); i++) {
            shown[i] = list.get(i).getAreaName();
            if (shown[i].equals(name)) at = i;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(at);
    }
}
