// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.citywheel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bottom dialog both pickers show: up to three chained android NumberPicker wheels (each
 * wheel lists the children of the entry chosen on the wheel to its left), a title, and
 * cancel / confirm buttons. Not part of the library's API: shared by the two stand-in pickers.
 */
public final class StandInWheelDialog {
    /** How the picker reads its tree of entries. */
    public interface Tree<T> {
        List<T> children(T parent);

        String label(T entry);
    }

    public interface Result<T> {
        void onConfirm(T first, T second, T third);

        void onCancel();
    }

    private StandInWheelDialog() {
    }

    /**
     * @param levels  1 to 3 wheels
     * @param defaults names to preselect per wheel (null entries = first)
     */
    public static <T> Dialog show(Context context, String title, String confirmText, String cancelText,
                                  int levels, final List<T> roots, final Tree<T> tree, String[] defaults,
                                  final Result<T> result) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final int count = Math.max(1, Math.min(3, levels));
        final NumberPicker[] pickers = new NumberPicker[count];
        @SuppressWarnings("unchecked")
        final List<T>[] shown = new List[count];
        for (int i = 0; i < count; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setWrapSelectorWheel(false);
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(wheels);

        fill(pickers, shown, 0, roots == null ? Collections.<T>emptyList() : roots, tree, defaults);
        for (int i = 0; i < count - 1; i++) {
            final int level = i;
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    T chosen = pick(shown[level], newVal);
                    fill(pickers, shown, level + 1, chosen == null ? Collections.<T>emptyList() : tree.children(chosen), tree, null);
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                result.onCancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                T first = pick(shown[0], pickers[0].getValue());
                if (first == null) {
                    result.onCancel();
                    return;
                }
                T second = count > 1 ? pick(shown[1], pickers[1].getValue()) : null;
                T third = count > 2 ? pick(shown[2], pickers[2].getValue()) : null;
                result.onConfirm(first, second, third);
            }
        });
        dialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface d) {
                result.onCancel();
            }
        });
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static <T> T pick(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static <T> void fill(NumberPicker[] pickers, List<T>[] shown, int level, List<T> entries,
                                 Tree<T> tree, String[] defaults) {
        for (int i = level; i < pickers.length; i++) {
            List<T> list = entries == null ? new ArrayList<T>() : new ArrayList<>(entries);
            shown[i] = list;
            String[] labels = new String[Math.max(1, list.size())];
            labels[0] = " ";
            int selected = 0;
            String wanted = defaults != null && i < defaults.length ? defaults[i] : null;
            for (int j = 0; j < list.size(); j++) {
                String label = tree.label(list.get(j));
                labels[j] = label == null ? "" : label;
                if (wanted != null && wanted.equals(labels[j])) {
                    selected = j;
                }
            }
            NumberPicker picker = pickers[i];
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setValue(selected);
            T chosen = pick(list, selected);
            entries = chosen == null ? new ArrayList<T>() : tree.children(chosen);
        }
    }
}
