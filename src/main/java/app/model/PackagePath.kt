package app.model

/**
 * Immutable pairing of a package name with a path string.
 */
class PackagePath(val pkgName: String, val path: String)
