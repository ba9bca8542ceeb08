/*
 * Builds and holds the app's object graph. An application-level component makes singletons on
 * demand, and nested components hand out activity, view-model and service objects that draw from
 * it. Each singleton field holds a memoizing Provider around a SwitchProvider, whose integer id
 * picks one branch of a single switch. A get() call on one provider calls get() on the providers
 * it depends on, so objects are built lazily in dependency order whichever is asked for first. The
 * constructor only wires providers and builds nothing, so it must finish before any get().
 * Activity and view-model components reuse these singletons, so language, tunnel, user and server
 * objects are shared by every screen.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.alrario.app.framework.local.AppDatabase;
import com.alrario.app.framework.remote.endpoint.ApiEndpoint;
import com.alrario.app.presenter.ui.OpenMaxApplication;
import com.alrario.app.presenter.ui.ads.AdViewModel;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.connect.ConnectViewModel;
import com.alrario.app.presenter.ui.info.InfoActivity;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.language.LanguageViewModel;
import com.alrario.app.presenter.ui.servers.ServersActivity;
import com.alrario.app.presenter.ui.servers.ServersViewModel;
import com.alrario.app.presenter.ui.splash.SplashActivity;
import com.alrario.app.presenter.ui.splash.SplashViewModel;
import com.squareup.moshi.Moshi;
import com.wireguard.android.backend.Backend;
import com.wireguard.android.backend.GoBackend;

import dagger.hilt.android.components.ServiceComponent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import appcontext.ContextProvider;
import application.ApplicationHolder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.Contexts;
import converter.MoshiConverterFactory;
import database.DatabaseModule;
import datamodule.ServiceModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import http.BasicAuthInterceptor;
import http.HttpUrl;
import http.OkHttpClient;
import okhttp3.internal.Util;
import javax.inject.Provider;
import interactor.LanguageInteractor;
import interactor.ServerInteractor;
import interactor.TunnelInteractor;
import interactor.UserInteractor;
import language.LanguageLocalDataSource;
import language.LanguageRepositoryImpl;
import languagestore.LanguagePreferenceStore;
import dagger.hilt.android.ActivityRetainedLifecycle;
import lists.ListBuilder;
import maps.MapBuilder;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.ads.ApplicationProvidersModule;
import repository.LanguageRepository;
import repository.ServerRepository;
import repository.TunnelRepository;
import repository.UserRepository;
import rest.BuiltInConverters;
import rest.CallAdapter;
import rest.DefaultCallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;
import rest.RetrofitInvocationHandler;
import scoping.DoubleCheck;
import server.ServerLocalDataSource;
import server.ServerRepositoryImpl;
import app.servers.ServerDao;
import app.servers.ServersLocalDataSourceImpl;
import tunnel.TunnelDataSource;
import tunnel.TunnelRepositoryImpl;
import app.tunnel.TunnelLocalDataSourceImpl;
import user.UserLocalDataSource;
import user.UserRemoteDataSource;
import user.UserRepositoryImpl;
import app.local.user.UserDao;
import app.local.user.UserLocalDataSourceImpl;
import app.remote.user.UserRemoteDataSourceImpl;
import wireguard.WireGuardModule;

/**
 * Fields are public so the nested components and their providers can read the singletons directly
 * through an AppComponent reference.
 */
public final class AppComponent extends AppComponentBase {

  /**
   * Alias of this instance, passed to the service builder so it is tied to this component.
   */
  public final AppComponent self = this;

  /**
   * Same type as networkModule, but held as a separate constructor argument, so the two may be
   * different instances.
   */
  public final ApplicationProvidersModule applicationModule;

  public final ServiceModule serviceModule;

  /**
   * Source of the application Context: most branches pass it to ContextProvider.provideContext,
   * and getViewModelFactory reads its applicationContext.
   */
  public final ApplicationHolder applicationHolder;

  public final DatabaseModule databaseModule;

  public final WireGuardModule wireGuardModule;

  public final ApplicationProvidersModule networkModule;

  /**
   * The "Language" preferences file built by branch 3; LanguagePreferenceStore (branch 2) receives
   * this one shared instance.
   */
  public Provider<SharedPreferences> preferences;

  public Provider<LanguageLocalDataSource> languageLocalDataSource;

  public Provider<LanguageRepository> languageRepository;

  public Provider<LanguageInteractor> languageInteractor;

  /**
   * One GoBackend per component, given both to the tunnel data source (branch 21) and to
   * ConnectActivity, so both work with the same backend object.
   */
  public Provider<Backend> goBackend;

  /**
   * Key-carrying open-helper factory from branch 12, read when the database is built in branch 11.
   */
  public Provider<SupportFactory> supportFactory;

  /**
   * Single Room database; serverDao and userDao are both taken from this instance, so they share
   * one connection pool.
   */
  public Provider<AppDatabase> appDatabase;

  public Provider<ServerDao> serverDao;

  public Provider<ServerLocalDataSource> serverLocalDataSource;

  public Provider<ServerRepository> serverRepository;

  public Provider<UserDao> userDao;

  public Provider<UserLocalDataSource> userLocalDataSource;

  public Provider<BasicAuthInterceptor> basicAuthInterceptor;

  /**
   * HTTP client with two-second timeouts and the basic-auth interceptor, built in branch 17.
   */
  public Provider<OkHttpClient> okHttpClient;

  public Provider<Moshi> moshi;

  public Provider<MoshiConverterFactory> moshiConverterFactory;

  /**
   * Retrofit-backed proxy of ApiEndpoint from branch 16; the user remote data source is its
   * consumer here.
   */
  public Provider<ApiEndpoint> apiEndpoint;

  public Provider<UserRemoteDataSource> userRemoteDataSource;

  public Provider<UserRepository> userRepository;

  /**
   * Typed as TunnelDataSource although the branch builds TunnelLocalDataSourceImpl; callers see
   * only the interface.
   */
  public Provider<TunnelDataSource> tunnelLocalDataSource;

  public Provider<TunnelRepository> tunnelRepository;

  public Provider<TunnelInteractor> tunnelInteractor;

  public Provider<UserInteractor> userInteractor;

  public Provider<ServerInteractor> serverInteractor;

  /**
   * Stores the modules and assigns one wrapped SwitchProvider per field. The ids are keys into
   * SwitchProvider.get, so each field's id must match the branch that builds its type; for
   * example, preferences uses id 3, and branch 3 returns SharedPreferences. Assignment order does
   * not matter, because providers read sibling fields only when get() runs. However, every field
   * must be assigned before the first get(), or a branch would dereference null.
   */
  public AppComponent(ApplicationHolder applicationHolder, DatabaseModule databaseModule,
      ApplicationProvidersModule networkModule, ServiceModule serviceModule,
      ApplicationProvidersModule applicationModule, WireGuardModule wireGuardModule) {

    this.applicationModule = applicationModule;
    this.serviceModule = serviceModule;
    this.applicationHolder = applicationHolder;
    this.databaseModule = databaseModule;
    this.wireGuardModule = wireGuardModule;
    this.networkModule = networkModule;

    // Every provider is wrapped in a DoubleCheck so that it creates its instance only once.
    Provider<SharedPreferences> preferencesSource = new SwitchProvider<>(this, 3);
    // The instanceof test avoids wrapping a provider that already memoizes; without the
    // DoubleCheck, each get() would build a new object and singletons would split.
    this.preferences = !(preferencesSource instanceof DoubleCheck) ? new DoubleCheck<>(preferencesSource) : preferencesSource;
    Provider<LanguageLocalDataSource> languageLocalDataSourceSource = new SwitchProvider<>(this, 2);
    this.languageLocalDataSource = !(languageLocalDataSourceSource instanceof DoubleCheck) ? new DoubleCheck<>(languageLocalDataSourceSource) : languageLocalDataSourceSource;
    Provider<LanguageRepository> languageRepositorySource = new SwitchProvider<>(this, 1);
    this.languageRepository = !(languageRepositorySource instanceof DoubleCheck) ? new DoubleCheck<>(languageRepositorySource) : languageRepositorySource;
    Provider<LanguageInteractor> languageInteractorSource = new SwitchProvider<>(this, 0);
    this.languageInteractor = !(languageInteractorSource instanceof DoubleCheck) ? new DoubleCheck<>(languageInteractorSource) : languageInteractorSource;
    Provider<Backend> goBackendSource = new SwitchProvider<>(this, 4);
    this.goBackend = !(goBackendSource instanceof DoubleCheck) ? new DoubleCheck<>(goBackendSource) : goBackendSource;
    Provider<SupportFactory> supportFactorySource = new SwitchProvider<>(this, 12);
    this.supportFactory = !(supportFactorySource instanceof DoubleCheck) ? new DoubleCheck<>(supportFactorySource) : supportFactorySource;
    // Id 11 depends on supportFactory (id 12), but nothing runs until get(), so assigning the
    // dependency earlier is not required.
    Provider<AppDatabase> appDatabaseSource = new SwitchProvider<>(this, 11);
    this.appDatabase = !(appDatabaseSource instanceof DoubleCheck) ? new DoubleCheck<>(appDatabaseSource) : appDatabaseSource;
    Provider<ServerDao> serverDaoSource = new SwitchProvider<>(this, 10);
    this.serverDao = !(serverDaoSource instanceof DoubleCheck) ? new DoubleCheck<>(serverDaoSource) : serverDaoSource;
    Provider<ServerLocalDataSource> serverLocalDataSourceSource = new SwitchProvider<>(this, 9);
    this.serverLocalDataSource = !(serverLocalDataSourceSource instanceof DoubleCheck) ? new DoubleCheck<>(serverLocalDataSourceSource) : serverLocalDataSourceSource;
    Provider<ServerRepository> serverRepositorySource = new SwitchProvider<>(this, 8);
    this.serverRepository = !(serverRepositorySource instanceof DoubleCheck) ? new DoubleCheck<>(serverRepositorySource) : serverRepositorySource;
    Provider<UserDao> userDaoSource = new SwitchProvider<>(this, 14);
    this.userDao = !(userDaoSource instanceof DoubleCheck) ? new DoubleCheck<>(userDaoSource) : userDaoSource;
    Provider<UserLocalDataSource> userLocalDataSourceSource = new SwitchProvider<>(this, 13);
    this.userLocalDataSource = !(userLocalDataSourceSource instanceof DoubleCheck) ? new DoubleCheck<>(userLocalDataSourceSource) : userLocalDataSourceSource;
    Provider<BasicAuthInterceptor> basicAuthInterceptorSource = new SwitchProvider<>(this, 18);
    this.basicAuthInterceptor = !(basicAuthInterceptorSource instanceof DoubleCheck) ? new DoubleCheck<>(basicAuthInterceptorSource) : basicAuthInterceptorSource;
    Provider<OkHttpClient> okHttpClientSource = new SwitchProvider<>(this, 17);
    this.okHttpClient = !(okHttpClientSource instanceof DoubleCheck) ? new DoubleCheck<>(okHttpClientSource) : okHttpClientSource;
    Provider<Moshi> moshiSource = new SwitchProvider<>(this, 20);
    this.moshi = !(moshiSource instanceof DoubleCheck) ? new DoubleCheck<>(moshiSource) : moshiSource;
    Provider<MoshiConverterFactory> moshiConverterFactorySource = new SwitchProvider<>(this, 19);
    this.moshiConverterFactory = !(moshiConverterFactorySource instanceof DoubleCheck) ? new DoubleCheck<>(moshiConverterFactorySource) : moshiConverterFactorySource;
    Provider<ApiEndpoint> apiEndpointSource = new SwitchProvider<>(this, 16);
    this.apiEndpoint = !(apiEndpointSource instanceof DoubleCheck) ? new DoubleCheck<>(apiEndpointSource) : apiEndpointSource;
    Provider<UserRemoteDataSource> userRemoteDataSourceSource = new SwitchProvider<>(this, 15);
    this.userRemoteDataSource = !(userRemoteDataSourceSource instanceof DoubleCheck) ? new DoubleCheck<>(userRemoteDataSourceSource) : userRemoteDataSourceSource;
    // userRepository (id 7) pulls serverRepository, userLocalDataSource and userRemoteDataSource.
    // The first call therefore opens the database and builds the HTTP stack as well.
    Provider<UserRepository> userRepositorySource = new SwitchProvider<>(this, 7);
    this.userRepository = !(userRepositorySource instanceof DoubleCheck) ? new DoubleCheck<>(userRepositorySource) : userRepositorySource;
    Provider<TunnelDataSource> tunnelLocalDataSourceSource = new SwitchProvider<>(this, 21);
    this.tunnelLocalDataSource = !(tunnelLocalDataSourceSource instanceof DoubleCheck) ? new DoubleCheck<>(tunnelLocalDataSourceSource) : tunnelLocalDataSourceSource;
    Provider<TunnelRepository> tunnelRepositorySource = new SwitchProvider<>(this, 6);
    this.tunnelRepository = !(tunnelRepositorySource instanceof DoubleCheck) ? new DoubleCheck<>(tunnelRepositorySource) : tunnelRepositorySource;
    // Worked trace: the first tunnelInteractor.get() calls tunnelRepository (6). That calls
    // userRepository (7), which calls serverRepository (8) → serverLocalDataSource (9) → serverDao
    // (10) → appDatabase (11) → supportFactory (12), and later userDao (14) and apiEndpoint (16).
    // Finally it calls tunnelLocalDataSource (21) → goBackend (4).
    Provider<TunnelInteractor> tunnelInteractorSource = new SwitchProvider<>(this, 5);
    this.tunnelInteractor = !(tunnelInteractorSource instanceof DoubleCheck) ? new DoubleCheck<>(tunnelInteractorSource) : tunnelInteractorSource;
    Provider<UserInteractor> userInteractorSource = new SwitchProvider<>(this, 22);
    this.userInteractor = !(userInteractorSource instanceof DoubleCheck) ? new DoubleCheck<>(userInteractorSource) : userInteractorSource;
    Provider<ServerInteractor> serverInteractorSource = new SwitchProvider<>(this, 23);
    this.serverInteractor = !(serverInteractorSource instanceof DoubleCheck) ? new DoubleCheck<>(serverInteractorSource) : serverInteractorSource;
  }

  /**
   * The first call builds the language chain in order: interactor (0) → repository (1) → local
   * source (2) → preferences (3). Later calls reuse the same instances.
   */
  @Override
  public void injectApplication(OpenMaxApplication openMaxApplication) {
    openMaxApplication.languageUseCases = languageInteractor.get();
  }

  /**
   * Returns a new builder on each call, each bound to this component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  /**
   * One provider class serves every application-level binding, with id choosing what get() builds.
   * The cast is unchecked and erased, so an id paired with the wrong field type fails with a
   * ClassCastException at the caller's assignment, not here.
   */
  public static final class SwitchProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Branches reach dependencies only through the component's wrapped fields, never by building
      // them directly, so shared objects stay single instances.
      switch (id) {
        case 0:
          return (T) new LanguageInteractor(appComponent.languageRepository.get());

        case 1:
          return (T) new LanguageRepositoryImpl(appComponent.languageLocalDataSource.get());

        case 2:
          // Reads the preferences field (id 3), so the store and any other reader share one
          // SharedPreferences object.
          return (T) new LanguagePreferenceStore(ContextProvider.provideContext(appComponent.applicationHolder), appComponent.preferences.get());

        case 3: {
          Context context = ContextProvider.provideContext(appComponent.applicationHolder);
          // MODE_PRIVATE makes the "Language" file readable only by this app.
          SharedPreferences sharedPreferences = context.getSharedPreferences("Language", Context.MODE_PRIVATE);
          return (T) sharedPreferences;
        }

        case 4:
          // Built with the application context rather than an activity, so the backend can outlive
          // any screen.
          return (T) new GoBackend(ContextProvider.provideContext(appComponent.applicationHolder));

        case 5:
          return (T) new TunnelInteractor(appComponent.tunnelRepository.get());

        case 6:
          // userRepository and serverRepository are singletons, so the ServerRepository passed
          // here is the same object UserRepositoryImpl received.
          return (T) new TunnelRepositoryImpl(appComponent.userRepository.get(), appComponent.serverRepository.get(), appComponent.tunnelLocalDataSource.get());

        case 7:
          return (T) new UserRepositoryImpl(appComponent.serverRepository.get(), appComponent.userLocalDataSource.get(), appComponent.userRemoteDataSource.get());

        case 8:
          return (T) new ServerRepositoryImpl(appComponent.serverLocalDataSource.get());

        case 9:
          return (T) new ServersLocalDataSourceImpl(ContextProvider.provideContext(appComponent.applicationHolder), appComponent.serverDao.get());

        case 10: {
          // A null DAO is turned into a NullPointerException with a message at provision time,
          // instead of failing later where the DAO is used.
          ServerDao dao = appComponent.appDatabase.get().serverDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }

        case 11: {
          Context context = ContextProvider.provideContext(appComponent.applicationHolder);
          SupportFactory factory = appComponent.supportFactory.get();
          // Opens or creates the file "vpnmask.db" in the app's database directory; the database
          // class must be AppDatabase for the DAO calls in branches 10 and 14.
          RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "vpnmask.db");
          // Must be set before build(), because the builder reads its configuration then; this
          // makes Room open the file through the SQLCipher factory from branch 12.
          builder.openHelperFactory(factory);
          return (T) builder.build();
        }

        case 12: {
          char[] passphrase = "DATABASE_PASSPHRASE_PLACEHOLDER".toCharArray();
          // SQLCipher's getBytes turns the passphrase characters into key bytes. Changing the
          // string changes the key, and a file written with a different key could not be read.
          byte[] bytes = SQLiteDatabase.getBytes(passphrase);
          return (T) new SupportFactory(bytes);
        }

        case 13:
          return (T) new UserLocalDataSourceImpl(ContextProvider.provideContext(appComponent.applicationHolder), appComponent.userDao.get());

        case 14: {
          UserDao dao = appComponent.appDatabase.get().userDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }

        case 15:
          return (T) new UserRemoteDataSourceImpl(ContextProvider.provideContext(appComponent.applicationHolder), appComponent.apiEndpoint.get());

        case 16: {
          // Builds the REST client by hand and creates the ApiEndpoint proxy from it.
          OkHttpClient client = appComponent.okHttpClient.get();
          MoshiConverterFactory converterFactory = appComponent.moshiConverterFactory.get();
          Platform platform = Platform.PLATFORM;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
          // Takes the api.base.url system property, or the built-in default when the property is
          // unset. A null base means the value must be an absolute URL to parse.
          urlBuilder.parse(null, System.getProperty("api.base.url", "https://www.vpnapp.example/api/"));
          HttpUrl baseUrl = urlBuilder.build();
          List<String> pathSegments = baseUrl.pathSegments;
          // An empty last path segment means the URL ends in "/". For example, ".../api/" yields
          // segments ["api", ""] and passes, while ".../api" yields ["api"] and throws. Relative
          // endpoint paths resolve against this base.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          // The Moshi factory is the only user-supplied converter; it goes between the built-in
          // converters and the Optional one.
          converterFactories.add(converterFactory);
          // Callbacks of asynchronous calls are delivered on this executor, which the executor
          // call-adapter factory also uses.
          Executor executor = platform.defaultCallbackExecutor();
          ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
          ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
          // User adapter factories come first (none here), then the defaults. With Java 8 types
          // present, the list is DefaultCallAdapterFactory then the executor factory; without
          // them, only the executor factory.
          adapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{DefaultCallAdapterFactory.INSTANCE, executorFactory})
              : Collections.singletonList(executorFactory));
          // Capacity example: one Moshi factory + BuiltInConverters + Optional gives 3 with Java 8
          // types, otherwise 2.
          int converterCount = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
          ArrayList converters = new ArrayList<>(converterCount);
          // Built-in converters are added first so they are consulted before Moshi for the types
          // they handle.
          converters.add(new BuiltInConverters());
          converters.addAll(converterFactories);
          converters.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
          List unmodifiableConverters = Collections.unmodifiableList(converters);
          List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
          // The Retrofit instance gets immutable lists, so later changes to the local lists cannot
          // change its behavior.
          Retrofit retrofit = new Retrofit(client, baseUrl, unmodifiableConverters, unmodifiableAdapterFactories, executor, false);
          // Proxy.newProxyInstance only accepts interfaces, so a class here would fail further
          // down.
          if (!ApiEndpoint.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Rejects type parameters on the endpoint interface and on every interface it extends.
          ArrayDeque deque = new ArrayDeque<>(1);
          deque.add(ApiEndpoint.class);
          while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            // Example: if ApiEndpoint extended an interface declaring a type parameter, the
            // message would name that interface and add that it is an interface of ApiEndpoint.
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
              builder.append(candidate.getName());
              if (candidate != ApiEndpoint.class) {
                builder.append(" which is an interface of ");
                builder.append(ApiEndpoint.class.getName());
              }
              String message = builder.toString();
              throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, candidate.getInterfaces());
          }
          // When eager validation is on, every non-default, non-static method is parsed now, so a
          // bad declaration fails at startup instead of at its first call.
          if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.PLATFORM;
            for (Method method : ApiEndpoint.class.getDeclaredMethods()) {
              if (!(currentPlatform.hasJava8Types && method.isDefault())
                  && !Modifier.isStatic(method.getModifiers())) {
                retrofit.loadServiceMethod(method);
              }
            }
          }
          // Each call on the returned object is dispatched to RetrofitInvocationHandler, which
          // turns the method into an HTTP request on this Retrofit.
          Object endpoint = Proxy.newProxyInstance(ApiEndpoint.class.getClassLoader(),
              new Class[]{ApiEndpoint.class}, new RetrofitInvocationHandler(retrofit, ApiEndpoint.class));
          return (T) endpoint;
        }

        case 17: {
          BasicAuthInterceptor interceptor = appComponent.basicAuthInterceptor.get();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // OkHttp's checkDuration converts the value to milliseconds and rejects negative or
          // out-of-range values; here 2 seconds becomes 2000 ms for connect, read and write.
          builder.connectTimeout = Util.checkDuration("timeout", 2L, unit);
          builder.readTimeout = Util.checkDuration("timeout", 2L, unit);
          builder.writeTimeout = Util.checkDuration("timeout", 2L, unit);
          // Added as an application interceptor, so every request made by this client passes
          // through it.
          builder.interceptors.add(interceptor);
          return (T) new OkHttpClient(builder);
        }

        case 18:
          // A method reference to the static addBasicAuth serves as the interceptor, so no module
          // instance is needed.
          return (T) (BasicAuthInterceptor) ApplicationProvidersModule::addBasicAuth;

        case 19:
          // Wraps the shared Moshi instance from id 20, so every converter uses the same adapters.
          return (T) new MoshiConverterFactory(appComponent.moshi.get(), false, false, true);

        case 20: {
          Moshi.Builder builder = new Moshi.Builder();
          KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
          // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes through reflection.
          builder.add(adapterFactory);
          return (T) builder.build();
        }

        case 21:
          return (T) new TunnelLocalDataSourceImpl(ContextProvider.provideContext(appComponent.applicationHolder), appComponent.goBackend.get());

        case 22:
          return (T) new UserInteractor(appComponent.userRepository.get());

        case 23:
          return (T) new ServerInteractor(appComponent.serverRepository.get());

        // An id with no branch fails immediately with an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }

    public SwitchProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }
  }

  /**
   * Component that outlives configuration changes of an activity. It owns one lifecycle object and
   * creates activity builders bound to itself.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedCBuilderBase {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponent appComponent;

    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      Provider lifecycleSource = new SwitchProvider<>(appComponent, this, 0);
      // Wrapped so each retained component keeps exactly one lifecycle, which
      // getActivityRetainedLifecycle returns every time.
      this.lifecycleProvider = !(lifecycleSource instanceof DoubleCheck) ? new DoubleCheck<>(lifecycleSource) : lifecycleSource;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider is raw, so this cast is checked only here at runtime.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Ignores its arguments and id and creates a new lifecycle on every get(); single-instance
     * behavior comes only from the DoubleCheck around it.
     */
    public static final class SwitchProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      public SwitchProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
      }
    }
  }

  /**
   * View-model providers are not wrapped in DoubleCheck, so each get() builds a new view model.
   * Their interactors are still the application-wide singletons.
   */
  public static final class ViewModelCImpl extends ViewModelCBuilderBase {
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Provider<AdViewModel> adViewModelProvider;

    public Provider<ConnectViewModel> connectViewModelProvider;

    public Provider<LanguageViewModel> languageViewModelProvider;

    public Provider<ServersViewModel> serversViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.adViewModelProvider = new SwitchProvider<>(appComponent, activityRetainedCImpl, this, 0);
      this.connectViewModelProvider = new SwitchProvider<>(appComponent, activityRetainedCImpl, this, 1);
      this.languageViewModelProvider = new SwitchProvider<>(appComponent, activityRetainedCImpl, this, 2);
      this.serversViewModelProvider = new SwitchProvider<>(appComponent, activityRetainedCImpl, this, 3);
      this.splashViewModelProvider = new SwitchProvider<>(appComponent, activityRetainedCImpl, this, 4);
    }

    @Override
    public Map<String, Provider<ViewModel>> viewModelMap() {
      // Keys are fully qualified class names and must match the names listed in
      // ActivityCImpl.getViewModelFactory.
      MapBuilder mapBuilder = new MapBuilder(5, 9);
      ((Map) mapBuilder.map).put("com.alrario.app.presenter.ui.ads.AdViewModel", adViewModelProvider);
      ((Map) mapBuilder.map).put("com.alrario.app.presenter.ui.connect.ConnectViewModel", connectViewModelProvider);
      ((Map) mapBuilder.map).put("com.alrario.app.presenter.ui.language.LanguageViewModel", languageViewModelProvider);
      ((Map) mapBuilder.map).put("com.alrario.app.presenter.ui.servers.ServersViewModel", serversViewModelProvider);
      ((Map) mapBuilder.map).put("com.alrario.app.presenter.ui.splash.SplashViewModel", splashViewModelProvider);
      // With five entries the map is returned as an unmodifiable view, so callers cannot add or
      // replace providers.
      return ((Map) mapBuilder.map).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.map);
    }

    public static final class SwitchProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // The ad view model only needs the tunnel interactor.
          return (T) new AdViewModel(viewModelCImpl.appComponent.tunnelInteractor.get());

          case 1:
          // Receives the application context, not an activity context, along with the shared user
          // and tunnel interactors.
          return (T) new ConnectViewModel(ContextProvider.provideContext(viewModelCImpl.appComponent.applicationHolder), viewModelCImpl.appComponent.userInteractor.get(), viewModelCImpl.appComponent.tunnelInteractor.get());

          case 2:
          return (T) new LanguageViewModel(viewModelCImpl.appComponent.languageInteractor.get());

          case 3:
          return (T) new ServersViewModel(viewModelCImpl.appComponent.serverInteractor.get());

          case 4:
          // The splash view model receives both the user interactor and the language interactor.
          return (T) new SplashViewModel(viewModelCImpl.appComponent.userInteractor.get(), viewModelCImpl.appComponent.languageInteractor.get());

          default: throw new AssertionError(id);
        }
      }

      /**
       * Keeps only the view-model component and the id; the other arguments are not stored.
       */
      public SwitchProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }

  /**
   * Per-activity component: it injects ConnectActivity and builds the view-model factory, reading
   * singletons through appComponent.
   */
  public static final class ActivityCImpl extends ActivityCBuilderBase {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectConnectActivity(ConnectActivity connectActivity) {
      // Hands the activity the same GoBackend instance that the tunnel data source uses.
      connectActivity.backend = appComponent.goBackend.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactory() {
      // A null Application throws here with the provision message, before any factory is built.
      Application application = Contexts.getApplication(appComponent.applicationHolder.applicationContext);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      ListBuilder listBuilder = new ListBuilder(5);
      ((List) listBuilder.list).add("com.alrario.app.presenter.ui.ads.AdViewModel");
      ((List) listBuilder.list).add("com.alrario.app.presenter.ui.connect.ConnectViewModel");
      ((List) listBuilder.list).add("com.alrario.app.presenter.ui.language.LanguageViewModel");
      ((List) listBuilder.list).add("com.alrario.app.presenter.ui.servers.ServersViewModel");
      ((List) listBuilder.list).add("com.alrario.app.presenter.ui.splash.SplashViewModel");
      // With five names the keys go into a HashSet; the empty and single-element branches are not
      // taken for this list.
      Set viewModelKeys = ((List) listBuilder.list).isEmpty() ? Collections.emptySet()
          : ((List) listBuilder.list).size() == 1 ? Collections.singleton(((List) listBuilder.list).get(0))
          : Collections.unmodifiableSet(new HashSet<>((List) listBuilder.list));
      // A new builder per call; the factory later calls savedStateHandle and then build, once for
      // each view model it creates.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    /**
     * No fields of InfoActivity are injected, so this method is empty.
     */
    @Override
    public void injectInfoActivity(InfoActivity infoActivity) {
    }

    /**
     * No fields of SplashActivity are injected; it gets its dependencies through the view model
     * factory.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * No fields of ServersActivity are injected, so nothing is set here.
     */
    @Override
    public void injectServersActivity(ServersActivity serversActivity) {
    }

    /**
     * No fields of LanguageActivity are injected, so nothing is set here.
     */
    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }
  }

  /**
   * Calls must come in order: savedStateHandle first, then build. Each build creates a fresh
   * ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at once rather than at build time.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      // Calling build before savedStateHandle throws a NullPointerException with this message.
      Objects.requireNonNull(savedStateHandle, "SavedStateHandle must be set");
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Same order rule as the view-model builder: activity first, then build.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once rather than at build time.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // Calling build before activity throws a NullPointerException with this message.
      Objects.requireNonNull(activity, "Activity must be set");
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service builder tied to one application component; the component it builds exposes no members.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent appComponent;

    public ServiceCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /** No service of this app is injected, so the component holds no bindings. */
    @Override
    public ServiceCBuilder service(Service service) {
      // The service argument is ignored and the same builder is returned for chaining.
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Each call returns a new, empty anonymous component.
      return new ServiceComponent() {
      };
    }
  }
}
