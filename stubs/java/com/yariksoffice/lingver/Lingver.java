// Stand-in for the Lingver library (com.yariksoffice:lingver), which no registry serves; written
// for this project from its callers: init(application), getInstance(), setLocale(context, language)
// and getLocale().
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Keeps the app's language in shared preferences and applies it to the application, to every
 * activity created after it, and again after each configuration change.
 */
public final class Lingver {
    private static final String PREFERENCES = "lingver_preferences";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private static Lingver instance;

    private final SharedPreferences preferences;
    private Locale locale;

    private Lingver(Application application) {
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String language = preferences.getString(KEY_LANGUAGE, null);
        locale = language == null
                ? Locale.getDefault()
                : new Locale(language, preferences.getString(KEY_COUNTRY, ""));
    }

    /**
     * Creates the instance for this application, applies the stored locale and keeps applying it.
     * A new application object (as in each Robolectric test) gets a new instance.
     */
    public static Lingver init(Application application) {
        final Lingver lingver = new Lingver(application);
        instance = lingver;
        lingver.apply(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override public void onConfigurationChanged(Configuration newConfig) {
                lingver.apply(application);
            }
            @Override public void onLowMemory() { }
        });
        return lingver;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    /** Stores the language and applies it to the given context and to the application. */
    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, Locale newLocale) {
        locale = newLocale;
        preferences.edit()
                .putString(KEY_LANGUAGE, newLocale.getLanguage())
                .putString(KEY_COUNTRY, newLocale.getCountry())
                .apply();
        apply(context);
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            apply(application);
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
