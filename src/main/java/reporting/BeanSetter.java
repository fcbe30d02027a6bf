package reporting;

import com.rc.base.BaseBean;

/**
 * Must be called before any reporting method that reads the bean.
 */
public interface BeanSetter {
    /**
     * 设置SDK全局变量
     * @param bb SDK全局变量
     */
    void setBean(BaseBean bb);
}
