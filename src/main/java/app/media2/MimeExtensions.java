/*
 * Maps MIME types to file extensions and back through two static HashMaps, filled once in a fixed
 * order by the static block, and sorts MIME types by their top-level part. register writes both
 * directions but never overwrites a key, so the order of the calls decides which extension a type
 * reports and which type an extension points back to. getExtension reads only the
 * type-to-extension map. It turns blank input, unknown types and any thrown error into null, and
 * sends the last two to ErrorLogger.instance. isAudio, isImage and isVideo compare the text before
 * the first slash, while isPdf compares the whole string.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public final class MimeExtensions {

  /**
   * Created before the maps and the static block exist. This does no harm because the constructor
   * touches neither map.
   */
  public static final MimeExtensions instance = new MimeExtensions();
  /**
   * Keyed by MIME type. Each value is the first extension registered for that type, so image/jpeg
   * gives 'jpeg' rather than 'jpg'. Lookups are exact and case-sensitive, as with any String-keyed
   * HashMap.
   */
  private static final Map extensionsByMime = new HashMap();
  /**
   * Keyed by extension exactly as written, so 'VOB' and 'pcf.Z' are stored with their capitals and
   * dot. Each value is the first type registered with that extension.
   */
  private static final Map mimeTypesByExtension = new HashMap();

  private MimeExtensions() {
  }

  // The first registration wins in both directions.
  private final void register(String mimeType, String extension) {
    // Of the two application/ogg calls, the first stores 'ogg' here and the second, with 'oga', is
    // skipped.
    if (!extensionsByMime.containsKey(mimeType)) {
      extensionsByMime.put(mimeType, extension);
    }
    // Checked separately from the test above, so one call can add just one direction. 'oga' still
    // maps back to application/ogg even though that type already had its extension.
    if (!mimeTypesByExtension.containsKey(extension)) {
      mimeTypesByExtension.put(extension, mimeType);
    }
  }

  static {
    // Runs after both map fields are set because static initializers run in textual order. Moving
    // this block above the map declarations would make register see null maps and fail class
    // initialization. Order inside the block matters too, since the first call for any key wins.
    MimeExtensions mimeExtensions = instance;
    mimeExtensions.register("application/andrew-inset", "ez");
    mimeExtensions.register("application/dsptype", "tsp");
    mimeExtensions.register("application/hta", "hta");
    mimeExtensions.register("application/mac-binhex40", "hqx");
    mimeExtensions.register("application/mathematica", "nb");
    mimeExtensions.register("application/msaccess", "mdb");
    mimeExtensions.register("application/oda", "oda");
    // 'ogg' is claimed here. The later audio/ogg call gives that type 'ogg' as its extension but
    // leaves 'ogg' pointing back to application/ogg.
    mimeExtensions.register("application/ogg", "ogg");
    mimeExtensions.register("application/ogg", "oga");
    mimeExtensions.register("application/pdf", "pdf");
    mimeExtensions.register("application/pgp-keys", "key");
    mimeExtensions.register("application/pgp-signature", "pgp");
    mimeExtensions.register("application/pics-rules", "prf");
    mimeExtensions.register("application/pkix-cert", "cer");
    mimeExtensions.register("application/rar", "rar");
    mimeExtensions.register("application/rdf+xml", "rdf");
    mimeExtensions.register("application/rss+xml", "rss");
    mimeExtensions.register("application/zip", "zip");
    mimeExtensions.register("application/vnd.android.package-archive", "apk");
    mimeExtensions.register("application/vnd.cinderella", "cdy");
    mimeExtensions.register("application/vnd.ms-pki.stl", "stl");
    mimeExtensions.register("application/vnd.oasis.opendocument.database", "odb");
    mimeExtensions.register("application/vnd.oasis.opendocument.formula", "odf");
    mimeExtensions.register("application/vnd.oasis.opendocument.graphics", "odg");
    mimeExtensions.register("application/vnd.oasis.opendocument.graphics-template", "otg");
    mimeExtensions.register("application/vnd.oasis.opendocument.image", "odi");
    mimeExtensions.register("application/vnd.oasis.opendocument.spreadsheet", "ods");
    mimeExtensions.register("application/vnd.oasis.opendocument.spreadsheet-template", "ots");
    mimeExtensions.register("application/vnd.oasis.opendocument.text", "odt");
    mimeExtensions.register("application/vnd.oasis.opendocument.text-master", "odm");
    mimeExtensions.register("application/vnd.oasis.opendocument.text-template", "ott");
    mimeExtensions.register("application/vnd.oasis.opendocument.text-web", "oth");
    mimeExtensions.register("application/vnd.google-earth.kml+xml", "kml");
    mimeExtensions.register("application/vnd.google-earth.kmz", "kmz");
    // This type has two extensions. 'doc' comes first, so getExtension returns it, and 'dot' on
    // the next line only adds a reverse entry. The two multi-extension types a few lines below
    // follow the same rule and return 'xls' and 'ppt'.
    mimeExtensions.register("application/msword", "doc");
    mimeExtensions.register("application/msword", "dot");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.wordprocessingml.template", "dotx");
    mimeExtensions.register("application/vnd.ms-excel", "xls");
    mimeExtensions.register("application/vnd.ms-excel", "xlt");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.spreadsheetml.template", "xltx");
    mimeExtensions.register("application/vnd.ms-powerpoint", "ppt");
    mimeExtensions.register("application/vnd.ms-powerpoint", "pot");
    mimeExtensions.register("application/vnd.ms-powerpoint", "pps");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.presentationml.template", "potx");
    mimeExtensions.register("application/vnd.openxmlformats-officedocument.presentationml.slideshow", "ppsx");
    mimeExtensions.register("application/vnd.rim.cod", "cod");
    mimeExtensions.register("application/vnd.smaf", "mmf");
    mimeExtensions.register("application/vnd.stardivision.calc", "sdc");
    mimeExtensions.register("application/vnd.stardivision.draw", "sda");
    mimeExtensions.register("application/vnd.stardivision.impress", "sdd");
    mimeExtensions.register("application/vnd.stardivision.impress", "sdp");
    mimeExtensions.register("application/vnd.stardivision.math", "smf");
    mimeExtensions.register("application/vnd.stardivision.writer", "sdw");
    mimeExtensions.register("application/vnd.stardivision.writer", "vor");
    mimeExtensions.register("application/vnd.stardivision.writer-global", "sgl");
    mimeExtensions.register("application/vnd.sun.xml.calc", "sxc");
    mimeExtensions.register("application/vnd.sun.xml.calc.template", "stc");
    mimeExtensions.register("application/vnd.sun.xml.draw", "sxd");
    mimeExtensions.register("application/vnd.sun.xml.draw.template", "std");
    mimeExtensions.register("application/vnd.sun.xml.impress", "sxi");
    mimeExtensions.register("application/vnd.sun.xml.impress.template", "sti");
    mimeExtensions.register("application/vnd.sun.xml.math", "sxm");
    mimeExtensions.register("application/vnd.sun.xml.writer", "sxw");
    mimeExtensions.register("application/vnd.sun.xml.writer.global", "sxg");
    mimeExtensions.register("application/vnd.sun.xml.writer.template", "stw");
    mimeExtensions.register("application/vnd.visio", "vsd");
    mimeExtensions.register("application/x-abiword", "abw");
    mimeExtensions.register("application/x-apple-diskimage", "dmg");
    mimeExtensions.register("application/x-bcpio", "bcpio");
    mimeExtensions.register("application/x-bittorrent", "torrent");
    mimeExtensions.register("application/x-cdf", "cdf");
    mimeExtensions.register("application/x-cdlink", "vcd");
    mimeExtensions.register("application/x-chess-pgn", "pgn");
    mimeExtensions.register("application/x-cpio", "cpio");
    mimeExtensions.register("application/x-debian-package", "deb");
    mimeExtensions.register("application/x-debian-package", "udeb");
    mimeExtensions.register("application/x-director", "dcr");
    mimeExtensions.register("application/x-director", "dir");
    mimeExtensions.register("application/x-director", "dxr");
    mimeExtensions.register("application/x-dms", "dms");
    mimeExtensions.register("application/x-doom", "wad");
    mimeExtensions.register("application/x-dvi", "dvi");
    // Five extensions share one type. getExtension returns 'pfa', and all five, including 'pcf.Z'
    // with its dot and capital, map back to application/x-font.
    mimeExtensions.register("application/x-font", "pfa");
    mimeExtensions.register("application/x-font", "pfb");
    mimeExtensions.register("application/x-font", "gsf");
    mimeExtensions.register("application/x-font", "pcf");
    mimeExtensions.register("application/x-font", "pcf.Z");
    mimeExtensions.register("application/x-freemind", "mm");
    mimeExtensions.register("application/x-futuresplash", "spl");
    // 'spl' already points to application/x-futuresplash from the call above. This call only gives
    // application/futuresplash its extension and does not replace the reverse entry.
    mimeExtensions.register("application/futuresplash", "spl");
    mimeExtensions.register("application/x-gnumeric", "gnumeric");
    mimeExtensions.register("application/x-go-sgf", "sgf");
    mimeExtensions.register("application/x-graphing-calculator", "gcf");
    // 'tgz' is registered before 'gtar', so getExtension('application/x-gtar') returns 'tgz'.
    mimeExtensions.register("application/x-gtar", "tgz");
    mimeExtensions.register("application/x-gtar", "gtar");
    mimeExtensions.register("application/x-gtar", "taz");
    mimeExtensions.register("application/x-hdf", "hdf");
    mimeExtensions.register("application/x-ica", "ica");
    mimeExtensions.register("application/x-internet-signup", "ins");
    mimeExtensions.register("application/x-internet-signup", "isp");
    mimeExtensions.register("application/x-iphone", "iii");
    mimeExtensions.register("application/x-iso9660-image", "iso");
    mimeExtensions.register("application/x-jmol", "jmz");
    mimeExtensions.register("application/x-kchart", "chrt");
    mimeExtensions.register("application/x-killustrator", "kil");
    mimeExtensions.register("application/x-koan", "skp");
    mimeExtensions.register("application/x-koan", "skd");
    mimeExtensions.register("application/x-koan", "skt");
    mimeExtensions.register("application/x-koan", "skm");
    mimeExtensions.register("application/x-kpresenter", "kpr");
    mimeExtensions.register("application/x-kpresenter", "kpt");
    mimeExtensions.register("application/x-kspread", "ksp");
    mimeExtensions.register("application/x-kword", "kwd");
    mimeExtensions.register("application/x-kword", "kwt");
    mimeExtensions.register("application/x-latex", "latex");
    mimeExtensions.register("application/x-lha", "lha");
    mimeExtensions.register("application/x-lzh", "lzh");
    mimeExtensions.register("application/x-lzx", "lzx");
    // getExtension returns 'frm' for application/x-maker, and all six extensions in this run map
    // back to that type.
    mimeExtensions.register("application/x-maker", "frm");
    mimeExtensions.register("application/x-maker", "maker");
    mimeExtensions.register("application/x-maker", "frame");
    mimeExtensions.register("application/x-maker", "fb");
    mimeExtensions.register("application/x-maker", "book");
    mimeExtensions.register("application/x-maker", "fbdoc");
    mimeExtensions.register("application/x-mif", "mif");
    mimeExtensions.register("application/x-ms-wmd", "wmd");
    mimeExtensions.register("application/x-ms-wmz", "wmz");
    mimeExtensions.register("application/x-msi", "msi");
    mimeExtensions.register("application/x-ns-proxy-autoconfig", "pac");
    mimeExtensions.register("application/x-nwc", "nwc");
    mimeExtensions.register("application/x-object", "o");
    mimeExtensions.register("application/x-oz-application", "oza");
    mimeExtensions.register("application/x-pem-file", "pem");
    mimeExtensions.register("application/x-pkcs12", "p12");
    mimeExtensions.register("application/x-pkcs12", "pfx");
    mimeExtensions.register("application/x-pkcs7-certreqresp", "p7r");
    mimeExtensions.register("application/x-pkcs7-crl", "crl");
    mimeExtensions.register("application/x-quicktimeplayer", "qtl");
    mimeExtensions.register("application/x-shar", "shar");
    mimeExtensions.register("application/x-shockwave-flash", "swf");
    mimeExtensions.register("application/x-stuffit", "sit");
    mimeExtensions.register("application/x-sv4cpio", "sv4cpio");
    mimeExtensions.register("application/x-sv4crc", "sv4crc");
    mimeExtensions.register("application/x-tar", "tar");
    mimeExtensions.register("application/x-texinfo", "texinfo");
    mimeExtensions.register("application/x-texinfo", "texi");
    mimeExtensions.register("application/x-troff", "t");
    mimeExtensions.register("application/x-troff", "roff");
    mimeExtensions.register("application/x-troff-man", "man");
    mimeExtensions.register("application/x-ustar", "ustar");
    mimeExtensions.register("application/x-wais-source", "src");
    mimeExtensions.register("application/x-wingz", "wz");
    mimeExtensions.register("application/x-webarchive", "webarchive");
    mimeExtensions.register("application/x-webarchive-xml", "webarchivexml");
    // Three certificate types share 'crt'. Each gets 'crt' as its extension, but 'crt' maps back
    // only to application/x-x509-ca-cert, the first of them.
    mimeExtensions.register("application/x-x509-ca-cert", "crt");
    mimeExtensions.register("application/x-x509-user-cert", "crt");
    mimeExtensions.register("application/x-x509-server-cert", "crt");
    mimeExtensions.register("application/x-xcf", "xcf");
    mimeExtensions.register("application/x-xfig", "fig");
    mimeExtensions.register("application/xhtml+xml", "xhtml");
    // '3gpp' is claimed by audio/3gpp here. The video/3gpp call further down still gives that type
    // '3gpp', but the extension keeps pointing to the audio type, and only '3gp' maps back to
    // video/3gpp.
    mimeExtensions.register("audio/3gpp", "3gpp");
    // All three AAC types get 'aac', and 'aac' maps back to audio/aac, the first of them. The
    // three flac calls below work the same way with audio/flac.
    mimeExtensions.register("audio/aac", "aac");
    mimeExtensions.register("audio/aac-adts", "aac");
    mimeExtensions.register("audio/x-aac", "aac");
    mimeExtensions.register("audio/amr", "amr");
    mimeExtensions.register("audio/amr-wb", "awb");
    mimeExtensions.register("audio/basic", "snd");
    mimeExtensions.register("audio/flac", "flac");
    mimeExtensions.register("application/x-flac", "flac");
    mimeExtensions.register("audio/x-flac", "flac");
    mimeExtensions.register("audio/imelody", "imy");
    // getExtension returns 'mid' for audio/midi. The other five extensions only add reverse
    // entries pointing to it.
    mimeExtensions.register("audio/midi", "mid");
    mimeExtensions.register("audio/midi", "midi");
    mimeExtensions.register("audio/midi", "ota");
    mimeExtensions.register("audio/midi", "kar");
    mimeExtensions.register("audio/midi", "rtttl");
    mimeExtensions.register("audio/midi", "xmf");
    mimeExtensions.register("audio/mobile-xmf", "mxmf");
    mimeExtensions.register("audio/mpeg", "mp3");
    mimeExtensions.register("audio/mpeg", "mpga");
    mimeExtensions.register("audio/mpeg", "mpega");
    mimeExtensions.register("audio/mpeg", "mp2");
    // audio/mpeg already has 'mp3', so this call only makes 'm4a' map back to audio/mpeg. The next
    // call gives audio/x-m4a the extension 'm4a' without changing that reverse entry.
    mimeExtensions.register("audio/mpeg", "m4a");
    mimeExtensions.register("audio/x-m4a", "m4a");
    mimeExtensions.register("audio/mpeg", "m3a");
    mimeExtensions.register("audio/mpeg", "m2a");
    mimeExtensions.register("audio/mpegurl", "m3u");
    mimeExtensions.register("audio/prs.sid", "sid");
    mimeExtensions.register("audio/x-aiff", "aif");
    mimeExtensions.register("audio/x-aiff", "aiff");
    mimeExtensions.register("audio/x-aiff", "aifc");
    mimeExtensions.register("audio/x-gsm", "gsm");
    mimeExtensions.register("audio/x-matroska", "mka");
    // 'm3u' was claimed by audio/mpegurl earlier, so this call only sets the extension for
    // audio/x-mpegurl.
    mimeExtensions.register("audio/x-mpegurl", "m3u");
    mimeExtensions.register("audio/x-ms-wma", "wma");
    mimeExtensions.register("audio/x-ms-wax", "wax");
    // 'ra' points back to audio/x-pn-realaudio, its first registration. audio/x-realaudio below
    // still gets 'ra' as its extension.
    mimeExtensions.register("audio/x-pn-realaudio", "ra");
    mimeExtensions.register("audio/x-pn-realaudio", "rm");
    mimeExtensions.register("audio/x-pn-realaudio", "ram");
    mimeExtensions.register("audio/x-realaudio", "ra");
    mimeExtensions.register("audio/x-scpls", "pls");
    mimeExtensions.register("audio/x-sd2", "sd2");
    mimeExtensions.register("audio/x-wav", "wav");
    mimeExtensions.register("audio/webm", "weba");
    mimeExtensions.register("audio/ogg", "ogg");
    // 'bmp' is first registered under image/x-ms-bmp, so it maps back there rather than to
    // image/bmp, though both types return 'bmp'.
    mimeExtensions.register("image/x-ms-bmp", "bmp");
    mimeExtensions.register("image/bmp", "bmp");
    mimeExtensions.register("image/gif", "gif");
    // 'ico' is claimed here, so image/ico below gets 'cur' from its first call. Its own 'ico' call
    // then changes nothing in either map.
    mimeExtensions.register("image/x-icon", "ico");
    mimeExtensions.register("image/x-nikon-nef", "nef");
    mimeExtensions.register("image/x-adobe-dng", "dng");
    mimeExtensions.register("image/x-sony-arw", "arw");
    mimeExtensions.register("image/ico", "cur");
    mimeExtensions.register("image/ico", "ico");
    mimeExtensions.register("image/ief", "ief");
    // image/jpeg returns 'jpeg', the first of its three extensions. 'jpg' maps back to image/jpeg,
    // so the image/jpg call only gives that type its extension.
    mimeExtensions.register("image/jpeg", "jpeg");
    mimeExtensions.register("image/jpeg", "jpg");
    mimeExtensions.register("image/jpeg", "jpe");
    mimeExtensions.register("image/jpg", "jpg");
    mimeExtensions.register("image/jp2", "jp2");
    mimeExtensions.register("image/jp2", "jpg2");
    mimeExtensions.register("image/jpx", "jpx");
    mimeExtensions.register("image/jpm", "jpm");
    mimeExtensions.register("image/jls", "jls");
    mimeExtensions.register("image/heif", "heif");
    mimeExtensions.register("image/heif-sequence", "heifs");
    mimeExtensions.register("image/heic", "heic");
    mimeExtensions.register("image/heic-sequence", "heics");
    mimeExtensions.register("image/avif", "avif");
    mimeExtensions.register("image/avif", "avifs");
    mimeExtensions.register("image/avci", "avci");
    mimeExtensions.register("image/avcs", "avcs");
    mimeExtensions.register("image/pcx", "pcx");
    mimeExtensions.register("image/png", "png");
    mimeExtensions.register("image/apng", "apng");
    // image/svg+xml returns 'svg', and 'svgz' only adds a reverse entry. The tiff pair below
    // likewise returns 'tiff', not 'tif'.
    mimeExtensions.register("image/svg+xml", "svg");
    mimeExtensions.register("image/svg+xml", "svgz");
    mimeExtensions.register("image/tiff", "tiff");
    mimeExtensions.register("image/tiff", "tif");
    mimeExtensions.register("image/vnd.djvu", "djvu");
    mimeExtensions.register("image/vnd.djvu", "djv");
    mimeExtensions.register("image/vnd.wap.wbmp", "wbmp");
    mimeExtensions.register("image/webp", "webp");
    mimeExtensions.register("image/x-cmu-raster", "ras");
    mimeExtensions.register("image/x-coreldraw", "cdr");
    mimeExtensions.register("image/x-coreldrawpattern", "pat");
    mimeExtensions.register("image/x-coreldrawtemplate", "cdt");
    mimeExtensions.register("image/x-corelphotopaint", "cpt");
    mimeExtensions.register("image/x-jg", "art");
    mimeExtensions.register("image/x-jng", "jng");
    mimeExtensions.register("image/x-photoshop", "psd");
    mimeExtensions.register("image/x-portable-anymap", "pnm");
    mimeExtensions.register("image/x-portable-bitmap", "pbm");
    mimeExtensions.register("image/x-portable-graymap", "pgm");
    mimeExtensions.register("image/x-portable-pixmap", "ppm");
    mimeExtensions.register("image/x-rgb", "rgb");
    mimeExtensions.register("image/x-xbitmap", "xbm");
    mimeExtensions.register("image/x-xpixmap", "xpm");
    mimeExtensions.register("image/x-xwindowdump", "xwd");
    mimeExtensions.register("image/cr2", "cr2");
    mimeExtensions.register("model/iges", "igs");
    mimeExtensions.register("model/iges", "iges");
    mimeExtensions.register("model/mesh", "msh");
    mimeExtensions.register("model/mesh", "mesh");
    mimeExtensions.register("model/mesh", "silo");
    mimeExtensions.register("text/calendar", "ics");
    mimeExtensions.register("text/calendar", "icz");
    mimeExtensions.register("text/comma-separated-values", "csv");
    mimeExtensions.register("text/css", "css");
    // text/html returns 'htm' because it is registered before 'html'. text/plain below likewise
    // returns 'txt'.
    mimeExtensions.register("text/html", "htm");
    mimeExtensions.register("text/html", "html");
    mimeExtensions.register("text/h323", "323");
    mimeExtensions.register("text/iuls", "uls");
    mimeExtensions.register("text/mathml", "mml");
    mimeExtensions.register("text/plain", "txt");
    mimeExtensions.register("text/plain", "asc");
    mimeExtensions.register("text/plain", "text");
    mimeExtensions.register("text/plain", "diff");
    mimeExtensions.register("text/plain", "po");
    mimeExtensions.register("text/richtext", "rtx");
    mimeExtensions.register("text/rtf", "rtf");
    mimeExtensions.register("text/text", "phps");
    mimeExtensions.register("text/tab-separated-values", "tsv");
    mimeExtensions.register("text/xml", "xml");
    mimeExtensions.register("text/x-bibtex", "bib");
    mimeExtensions.register("text/x-boo", "boo");
    mimeExtensions.register("text/x-c++hdr", "hpp");
    mimeExtensions.register("text/x-c++hdr", "h++");
    mimeExtensions.register("text/x-c++hdr", "hxx");
    mimeExtensions.register("text/x-c++hdr", "hh");
    mimeExtensions.register("text/x-c++src", "cpp");
    mimeExtensions.register("text/x-c++src", "c++");
    mimeExtensions.register("text/x-c++src", "cc");
    mimeExtensions.register("text/x-c++src", "cxx");
    mimeExtensions.register("text/x-chdr", "h");
    mimeExtensions.register("text/x-component", "htc");
    mimeExtensions.register("text/x-csh", "csh");
    mimeExtensions.register("text/x-csrc", "c");
    mimeExtensions.register("text/x-dsrc", "d");
    mimeExtensions.register("text/x-haskell", "hs");
    mimeExtensions.register("text/x-java", "java");
    mimeExtensions.register("text/x-literate-haskell", "lhs");
    mimeExtensions.register("text/x-moc", "moc");
    mimeExtensions.register("text/x-pascal", "p");
    mimeExtensions.register("text/x-pascal", "pas");
    mimeExtensions.register("text/x-pcs-gcd", "gcd");
    mimeExtensions.register("text/x-setext", "etx");
    mimeExtensions.register("text/x-tcl", "tcl");
    mimeExtensions.register("text/x-tex", "tex");
    mimeExtensions.register("text/x-tex", "ltx");
    mimeExtensions.register("text/x-tex", "sty");
    mimeExtensions.register("text/x-tex", "cls");
    mimeExtensions.register("text/x-vcalendar", "vcs");
    mimeExtensions.register("text/x-vcard", "vcf");
    mimeExtensions.register("video/3gpp", "3gpp");
    mimeExtensions.register("video/3gpp", "3gp");
    mimeExtensions.register("video/3gpp2", "3gpp2");
    mimeExtensions.register("video/3gpp2", "3g2");
    mimeExtensions.register("video/avi", "avi");
    mimeExtensions.register("video/dl", "dl");
    mimeExtensions.register("video/dv", "dif");
    mimeExtensions.register("video/dv", "dv");
    mimeExtensions.register("video/fli", "fli");
    mimeExtensions.register("video/m4v", "m4v");
    mimeExtensions.register("video/mp2ts", "ts");
    // video/mpeg returns 'mpeg'. Its 'VOB' entry a few calls later is stored in capitals, so a
    // reverse lookup with 'vob' would not match it.
    mimeExtensions.register("video/mpeg", "mpeg");
    mimeExtensions.register("video/mpeg", "mpg");
    mimeExtensions.register("video/mpeg", "mpe");
    mimeExtensions.register("video/mp4", "mp4");
    mimeExtensions.register("video/mpeg", "VOB");
    mimeExtensions.register("video/mp2p", "mp2p");
    // video/quicktime returns 'qt', which is registered before 'mov'.
    mimeExtensions.register("video/quicktime", "qt");
    mimeExtensions.register("video/quicktime", "mov");
    mimeExtensions.register("video/vnd.mpegurl", "mxu");
    mimeExtensions.register("video/webm", "webm");
    mimeExtensions.register("video/x-la-asf", "lsf");
    mimeExtensions.register("video/x-la-asf", "lsx");
    mimeExtensions.register("video/x-matroska", "mkv");
    mimeExtensions.register("video/x-mng", "mng");
    mimeExtensions.register("video/x-ms-asf", "asf");
    mimeExtensions.register("video/x-ms-asf", "asx");
    mimeExtensions.register("video/x-ms-wm", "wm");
    mimeExtensions.register("video/x-ms-wmv", "wmv");
    mimeExtensions.register("video/x-ms-wmx", "wmx");
    mimeExtensions.register("video/x-ms-wvx", "wvx");
    mimeExtensions.register("video/x-sgi-movie", "movie");
    mimeExtensions.register("video/x-webex", "wrf");
    mimeExtensions.register("video/divx", "divx");
    mimeExtensions.register("x-conference/x-cooltalk", "ice");
    mimeExtensions.register("x-epoc/x-sisx-app", "sisx");
  }

  // Returns the part before '/', e.g. "image" for "image/png".
  private final String mediaType(String mimeType) {
    // Null gives null, which counts as no match. The callers below check their argument first, so
    // they never pass null.
    if (mimeType == null) {
      return null;
    }
    // Finds the first slash only, so 'a/b/c' gives the prefix 'a'.
    int index = StringsKt.indexOf(mimeType, '/', 0, false);
    // No slash means no top-level part: 'png' gives null, so isAudio, isImage and isVideo all
    // return false for it.
    if (index == -1) {
      return null;
    }
    // A leading slash gives an empty prefix, not null: '/png' gives ''. Case is kept, so
    // 'Image/png' gives 'Image' and fails the checks below.
    String substring = mimeType.substring(0, index);
    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
    return substring;
  }

  public final String getExtension(String mimeType) {
    // Null fails here, before the try, so it is thrown to the caller rather than logged.
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    try {
      // Blank input such as '' or spaces returns null quietly, without reaching the logger.
      if (StringsKt.isBlank(mimeType)) {
        return null;
      }
      // Exact, case-sensitive match: 'image/png' gives 'png', while 'IMAGE/PNG' or 'image/png;
      // q=1' finds nothing.
      String extension = (String) extensionsByMime.get(mimeType);
      if (extension == null) {
        // Thrown only to be caught just below, so an unknown type is reported to the logger and
        // the caller still gets null.
        throw new NoExtensionException("No extension for mimeType: " + mimeType);
      }
      return extension;
    } catch (Throwable e) {
      // Any Throwable from the block lands here, so callers get null for blank, unknown and failed
      // lookups alike. Only the last two are logged.
      ErrorLogger.instance.onError(e);
      return null;
    }
  }

  public final boolean isAudio(String mimeType) {
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    // True for any type whose prefix is exactly 'audio', registered or not, such as
    // 'audio/anything'. The comparison is case-sensitive.
    return Intrinsics.areEqual("audio", mediaType(mimeType));
  }

  public final boolean isImage(String mimeType) {
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    // Same test with 'image': 'image/webp' is true, while 'image' alone has no slash and is false.
    return Intrinsics.areEqual("image", mediaType(mimeType));
  }

  public final boolean isPdf(String mimeType) {
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    // Whole-string, case-sensitive match with no prefix test. Parameters after the type, or
    // capital letters, make it false.
    return Intrinsics.areEqual(mimeType, "application/pdf");
  }

  public final boolean isVideo(String mimeType) {
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    // Same prefix test with 'video': 'video/mp4' is true and 'audio/mp4' is false.
    return Intrinsics.areEqual("video", mediaType(mimeType));
  }
}
