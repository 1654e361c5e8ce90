/*
 * Rewrites each jar named on the command line in place, so that its class files refer to androidx
 * and material names instead of support-library names. hasSupportRefs first skips any jar with no
 * class entry containing android/support/. Otherwise every entry is copied into an in-memory zip,
 * class entries go through ASM's ClassRemapper using the PREFIXES table, and the result replaces
 * the file.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites, in the given jars, references to the old Android support library to its androidx
 * names (what a Gradle build's jetifier does for aars built before androidx).
 * usage: java -cp ASM_JARS tools/Jetify.java JAR...
 */
public class Jetify {
    /**
     * The first matching prefix wins, so the ViewPager and PagerAdapter entries must stay above
     * the general android/support/v4/view/ entry. Prefixes with no trailing slash also match
     * longer names, so android/support/v4/app/FragmentActivity becomes
     * androidx/fragment/app/FragmentActivity.
     */
    static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    // Only the matched prefix is swapped and the rest is kept, so
                    // android/support/v4/content/ContextCompat becomes
                    // androidx/core/content/ContextCompat.
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        for (String jar : args) {
            Path path = Paths.get(jar);
            if (!hasSupportRefs(path)) continue;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(path));
                 ZipOutputStream zip = new ZipOutputStream(out)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] bytes = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    // A fresh entry holding only the name is used, so sizes recorded for the
                    // original entry are not carried over to the rewritten bytes.
                    zip.putNextEntry(new ZipEntry(e.getName()));
                    zip.write(bytes);
                    zip.closeEntry();
                }
            }
            // This write comes after the try block because closing the ZipOutputStream writes the
            // zip's central directory into the buffer.
            Files.write(path, out.toByteArray());
            System.out.println("jetified " + jar);
        }
    }

    static boolean hasSupportRefs(Path jar) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // ISO-8859-1 maps each byte to one char, so raw class bytes can be searched for
                // this ASCII text.
                if (e.getName().endsWith(".class")
                        && new String(in.readAllBytes(), "ISO-8859-1").contains("android/support/")) return true;
            }
        }
        return false;
    }
}
