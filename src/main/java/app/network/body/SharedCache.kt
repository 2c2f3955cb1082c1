package app.network.body

/** The type of AppUtils.sharedCache; nothing reads the field's members. */
class SharedCache
