/*
 * Rewrites library archives from android.support to androidx with Jetifier's Processor and its
 * default config. Arguments are read as input/output path pairs, and all pairs go to one transform
 * call.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites a library built on the android.support libraries to androidx:
 * java -cp 'target/jetifier/*' build/Jetify.java IN.aar OUT.aar [IN.aar OUT.aar ...]
 */
public class Jetify {
    public static void main(String[] args) {
        // not reversed, not rewriting the support library itself, fallback on: the defaults
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        Set<FileMapping> files = new HashSet<>();
        // Steps two at a time while a partner exists, so an odd last argument is dropped: IN.aar
        // OUT.aar X gives one mapping.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform(files, true);
    }
}
