package download

/** Where a file comes from and the folder it is saved in. */
class DownloadConfig {
    var url: String? = null
    /**
     * DownloadHelper adds the file name, the text after the url's last '/'.
     */
    var savePath: String? = null
}

/** A download; [overwrite] replaces a file of the same name instead of reusing it. */
class DownloadRequest {
    var config = DownloadConfig()
    var overwrite = false
}
