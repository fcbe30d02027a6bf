/*
 * Supplies bean-info managers to DeviceProviderBase. createBeanInfoManager loads a named
 * implementation by reflection, and createNoOpInfo returns one that does nothing.
 */
package netsdk.beaninfo;

import provider.DeviceProviderBase;

public final class BeanInfoFactory extends DeviceProviderBase {
    public static BeanInfoFactory instance;

    @Override
    public final Object createBeanInfoManager() {
        try {
            // newInstance needs a public no-arg constructor; any failure, ClassNotFoundException
            // included, propagates unchecked through sneakyThrow.
            return (BeanInfoManager) Class.forName("com.alipay.mobile.common.netsdkextdepend.beaninfo.DefaultBeanInfoManager").newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object createNoOpInfo() {
        return new NoOpBeanInfo();
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
