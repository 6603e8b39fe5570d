/*
 * Wires the object graph for the transport runtime by hand from an Android Context: a context
 * module, clock singletons, database, API, storage and key-store providers, and the request config
 * and backend factories. Those feed the event dispatcher, scheduler and cleaner, and a Worker
 * provider is built last from those three. The constructor order matters because each factory
 * receives fields assigned earlier; moving a step before the ones it depends on would pass null.
 * The shared executor provider is assigned at its field declaration, so it exists before the
 * constructor body runs.
 */
package app.component;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import api.ApiModule;
import clock.ClockModule;
import clock.ClockSingletons;
import persistence.DatabaseModule;
import scheduling.CleanerFactory;
import scheduling.SchedulerFactory;
import storage.KeyStore;
import storage.KeyStoreFactory;
import storage.StorageModule;
import transport.runtime.BackendFactory;
import transport.runtime.ConfigFactory;
import transport.runtime.EventDispatcherFactory;

public final class WalletComponent extends ConfigViewModel {
    public appcontext.AppContextModule appContext;
    public xb.a_2 apiProvider;
    public scheduling.CleanerFactory cleaner;
    public persistence.DatabaseModule database;
    public ConfigFactory requestFactory;
    public BackendFactory uploader;
    /**
     * Field initializers run before the constructor body, so this provider is ready when the
     * dispatcher, scheduler and cleaner are built; it wraps the shared ExecutorFactory instance.
     */
    public xb.a_2<Executor> executorProvider = l5.a_2.a(ExecutorFactory.SingletonHolder.INSTANCE);
    public storage.StorageModule storage;

    public xb.a_2<KeyStore> keyStore;

    public scheduling.SchedulerFactory scheduler;

    public EventDispatcherFactory dispatcher;

    public xb.a_2<Worker> worker;

    public WalletComponent(Context context) {
        // A null context fails here with the given message instead of failing later inside a
        // module.
        Objects.requireNonNull(context, "instance cannot be null");
        appcontext.AppContextModule contextModule = new appcontext.AppContextModule(context);
        this.appContext = contextModule;

        ClockSingletons clockSingletons = ClockSingletons.Holder.INSTANCE;
        ClockModule clockModule = ClockModule.Holder.INSTANCE;

        DatabaseModule databaseModule = new DatabaseModule(contextModule, clockSingletons, clockModule, 1);
        this.database = databaseModule;

        this.apiProvider = l5.a_2.a(new ApiModule(contextModule, databaseModule));

        appcontext.AppContextModule appContext1 = this.appContext;
        StorageModule storageModule = new StorageModule(appContext1);
        this.storage = storageModule;

        this.keyStore = l5.a_2.a(new KeyStoreFactory(storageModule));

        this.requestFactory = new ConfigFactory(clockSingletons, 0);

        appcontext.AppContextModule appContext3 = this.appContext;

        BackendFactory backendFactory = new BackendFactory(appContext3, this.keyStore, this.requestFactory);
        this.uploader = backendFactory;

        xb.a_2<Executor> executorProvider1 = this.executorProvider;

        xb.a_2 apiProvider3 = this.apiProvider;

        // The same keyStore provider fills two separate constructor parameters here, in the
        // scheduler and in the cleaner.
        this.dispatcher = new EventDispatcherFactory(executorProvider1, apiProvider3, backendFactory, this.keyStore, this.keyStore);

        this.scheduler = new SchedulerFactory(appContext3, apiProvider3, this.keyStore, backendFactory, executorProvider1, this.keyStore);

        this.cleaner = new CleanerFactory(executorProvider1, this.keyStore, backendFactory, this.keyStore);

        this.worker = l5.a_2.a(new LoginFragment(dispatcher, scheduler, cleaner));
    }

}
