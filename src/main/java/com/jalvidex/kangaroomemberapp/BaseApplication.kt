/*
 * Android application class that builds the Dagger component, sets up logging, locale handling and
 * a shared blur helper at startup, and gives Coil an image loader whose HTTP client uses the feed
 * interceptors and a disk cache. The init block stores this object in the companion so that
 * applicationContext() can return the app context from static code; that call throws until the
 * application object has been constructed.
 */
package com.jalvidex.kangaroomemberapp

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.jalvidex.kangaroomemberapp.application.di.DaggerAppComponent
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.blurutils.RenderScriptBlurInstance
import com.jalvidex.kangaroomemberapp.data.remote.base.FeedInterceptor
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class BaseApplication : DaggerApplication(), ImageLoaderFactory {

  override fun onCreate() {
    super.onCreate()
    // The companion instance is set in init during construction, which happens before onCreate, so
    // the !! in applicationContext() cannot fail here.
    val appContext = applicationContext()
    Timber.plant(Timber.DebugTree())
    Lingver.init(this)
    // This is a lateinit property, so any read of renderScriptBlurInstance before this line has
    // run throws UninitializedPropertyAccessException.
    renderScriptBlurInstance = RenderScriptBlurInstance(appContext)
  }

  init {
    instance = this
  }

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
      DaggerAppComponent.builder().application(this).build()

  override fun newImageLoader(): ImageLoader =
      ImageLoader.Builder(baseContext)
          .crossfade(true)
          .okHttpClient {
            // OkHttp runs the network interceptor only for requests that reach the network, while
            // application interceptors run for every call, including responses served from the
            // cache set below.
            OkHttpClient.Builder()
                .addNetworkInterceptor(FeedInterceptor.getOnlineInterceptor(baseContext))
                .addInterceptor(FeedInterceptor.getOfflineInterceptor(baseContext))
                .addInterceptor(
                    HttpLoggingInterceptor().apply {
                      // Full body logging only outside the production environment
                      if ("production" != "production") {
                        level = HttpLoggingInterceptor.Level.BODY
                      }
                    })

                .cache(CoilUtils.createDefaultCache(baseContext))
                .build()
          }
          .build()

  companion object {
    lateinit var renderScriptBlurInstance: RenderScriptBlurInstance

    private var instance: BaseApplication? = null
    fun applicationContext(): Context {
      return instance!!.applicationContext
    }
  }
}
