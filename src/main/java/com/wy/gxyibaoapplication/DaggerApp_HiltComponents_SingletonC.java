package com.wy.gxyibaoapplication;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * App's Hilt component tree (SingletonC > ActivityRetainedC > ActivityC, ViewModelC), as laid out in
 * App_HiltComponents, written by hand: this build runs no Dagger annotation processing. The view
 * models are the classes that have a {@code X_HiltModules} (their KeyModule), each built by its
 * {@code X_Factory.newInstance(...)} with every dependency from its own {@code _Factory} (or its
 * no-argument constructor), which is what Dagger's generated code calls.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public SingletonComponent build() {
      return new SingletonC();
    }
  }

  private static final class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    @Override
    public void injectApp(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
          return this;
        }

        @Override
        public ActivityRetainedComponent build() {
          return new ActivityRetainedC();
        }
      };
    }
  }

  private static final class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponent build() {
          return activityC(activity);
        }
      };
    }
  }

  /**
   * ActivityC, which also implements the activity's own X_GeneratedInjector (App_HiltComponents
   * lists them): the injected activities have no injected fields, so inject does nothing.
   */
  private static ActivityComponent activityC(Activity activity) {
    final ActivityC component = new ActivityC();
    Class<?> injector = generated(activity.getClass(), "_GeneratedInjector");
    if (injector == null) {
      return component;
    }
    final Class<?> injectorType = injector;
    return (ActivityComponent) Proxy.newProxyInstance(injector.getClassLoader(),
        new Class<?>[] {injector, ActivityComponent.class, DefaultViewModelFactories.ActivityEntryPoint.class,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class, GeneratedComponent.class},
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == injectorType) {
              return null;
            }
            // The entry-point interfaces Hilt extends are package-private, so their methods need access.
            method.setAccessible(true);
            return method.invoke(component, args);
          }
        });
  }

  private static final class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return VIEW_MODEL_KEYS;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        private SavedStateHandle handle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          this.handle = handle;
          return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          return this;
        }

        @Override
        public ViewModelComponent build() {
          return new ViewModelC(handle);
        }
      };
    }
  }

  private static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final SavedStateHandle handle;

    ViewModelC(SavedStateHandle handle) {
      this.handle = handle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return new AbstractMap<Class<?>, Provider<ViewModel>>() {
        @Override
        public Provider<ViewModel> get(Object key) {
          if (!VIEW_MODEL_KEYS.containsKey(key)) {
            return null;
          }
          final Class<?> type = (Class<?>) key;
          return new Provider<ViewModel>() {
            @Override
            public ViewModel get() {
              return (ViewModel) provide(type, handle);
            }
          };
        }

        @Override
        public Set<Entry<Class<?>, Provider<ViewModel>>> entrySet() {
          return Collections.emptySet();
        }
      };
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /** The key set: a view model is Hilt's when its X_HiltModules exists. */
  private static final Map<Class<?>, Boolean> VIEW_MODEL_KEYS = new AbstractMap<Class<?>, Boolean>() {
    @Override
    public boolean containsKey(Object key) {
      return key instanceof Class && generated((Class<?>) key, "_HiltModules") != null;
    }

    @Override
    public Boolean get(Object key) {
      return containsKey(key) ? Boolean.TRUE : null;
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
      return Collections.emptySet();
    }
  };

  private static Class<?> generated(Class<?> type, String suffix) {
    try {
      return Class.forName(type.getName() + suffix, false, type.getClassLoader());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** X_Factory.newInstance(deps) with each dependency provided the same way (the view model's own SavedStateHandle where one is needed); else X's no-arg constructor. */
  private static Object provide(Class<?> type, SavedStateHandle handle) {
    if (type == SavedStateHandle.class && handle != null) {
      return handle;
    }
    try {
      Class<?> factory = generated(type, "_Factory");
      if (factory != null) {
        for (Method method : factory.getMethods()) {
          if (method.getName().equals("newInstance") && Modifier.isStatic(method.getModifiers())) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            Object[] args = new Object[parameterTypes.length];
            for (int i = 0; i < args.length; i++) {
              args[i] = provide(parameterTypes[i], handle);
            }
            return method.invoke(null, args);
          }
        }
      }
      return type.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot provide " + type.getName(), e);
    }
  }
}
