/*
 * A BeanInfoManager whose execute does nothing, returned by BeanInfoFactory.createNoOpInfo.
 */
package netsdk.beaninfo;

public final class NoOpBeanInfo implements BeanInfoManager {
    @Override
    public final void execute() {
    }
}
