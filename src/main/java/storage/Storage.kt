package storage

/** The app's local storage, bound in the app module (task.ContextStore). */
interface Storage
