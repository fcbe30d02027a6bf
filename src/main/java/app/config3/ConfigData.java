/*
 * Groups configuration labels, choices, lists and maps for a BaseBean; every field starts null
 * until other code fills it.
 */
package app.config3;

import com.rc.base.BaseBean;

import java.util.List;
import java.util.Map;

public final class ConfigData {
    
    public final BaseBean bean;
    
    public Map<String, String> labels;
    public String[] choices;
    public Map<String, Object> attributes;
    public List<String> names;
    public List<String> items;
    public Map<String, String[]> arrayValues;
    
    public Map<String, String> settings;
    public Map<String, String> values;

    /**
     * Registers this object as the bean's configData; the argument must be a BaseBean or the cast
     * throws.
     */
    public ConfigData(Object object) {
        bean = (BaseBean) object;
        bean.configData = this;
    }

    /**
     * Detached instance: bean stays null and no bean points back to it.
     */
    public ConfigData() {
        bean = null;
    }
}
