// Stand-in for the maker's idiom library: entry point that loads the crossword levels.
package com.stark.idiom.lib;

import com.stark.idiom.lib.model.bean.IdiomPj;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class IdiomModule {

    public interface InitListener {
        void onInitSuc();
    }

    private static List<IdiomPj> levels;

    /** Loads the levels in the background, then calls the listener on the main thread. */
    public static void init(InitListener listener) {
        RxUtil.create(new RxUtil.Callback<List<IdiomPj>>() {
            @Override
            public void doBackground(ObservableEmitter<List<IdiomPj>> emitter) {
                emitter.onNext(getLevels());
                emitter.onComplete();
            }

            @Override
            public void accept(List<IdiomPj> data) {
                if (listener != null) {
                    listener.onInitSuc();
                }
            }
        });
    }

    /** All levels, parsed from idiom_levels.txt on first use. */
    public static synchronized List<IdiomPj> getLevels() {
        if (levels == null) {
            InputStream in = IdiomModule.class.getResourceAsStream("idiom_levels.txt");
            if (in == null) {
                throw new IllegalStateException("idiom_levels.txt not on the class path");
            }
            List<IdiomPj> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new IdiomPj(line));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            levels = Collections.unmodifiableList(list);
        }
        return levels;
    }
}
