// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.style.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A searchable list of the cities in {@link CityListLoader}; a tap finishes with RESULT_OK and the
 * chosen {@link CityInfoBean} as the "cityinfo" extra. (Declare it in the app's manifest.)
 */
public class CityListSelectActivity extends Activity {
    public static final String CITY_INFO = "cityinfo";

    private final List<CityInfoBean> shown = new ArrayList<>();
    private ArrayAdapter<CityInfoBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        filter("");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra(CITY_INFO, shown.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void filter(String query) {
        shown.clear();
        for (CityInfoBean city : CityListLoader.getInstance().getCityListData()) {
            String name = city.getName();
            if (query.isEmpty() || (name != null && name.contains(query))) {
                shown.add(city);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
