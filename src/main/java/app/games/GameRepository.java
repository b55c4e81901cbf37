/*
 * Supplies theme-dependent content alpha values for Compose, a stack-trace trimmer that collapses
 * repeated call cycles, and the fixed game list posted to a LiveData. Each emphasis method opens
 * its own replaceable group and delegates to selectAlphaByTheme, which reads the current content
 * colour and the light/dark flag from composition locals. trim and loadGames share no state with
 * the alpha methods or with each other.
 */
package app.games;

import android.util.Log;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.MutableLiveData;

import com.solvevex.macropay.R;

import app.loan.ImageCard;
import app.trace.StackTraceFilter;
import app.ui.theme.ComposeBridge;

import kotlinx.coroutines.internal.Symbol;

import java.util.ArrayList;
import java.util.HashMap;

public final class GameRepository implements StackTraceFilter {
    public static final Symbol ResumeToken = new Symbol("RESUME_TOKEN");

    // Picks the alternate alpha depending on the theme and the luminance of the content colour.
    public static float selectAlphaByTheme(float defaultAlpha, float alternateAlpha, Composer composer) {
        // This group must be closed by the matching endReplaceableGroup before returning, or the
        // composer's group stack is left unbalanced.
        composer.startReplaceableGroup(-1528360391);
        Color contentColor = (Color) composer.consume(ContentColorKt.getLocalContentColor());
        boolean isLight = ((Colors) composer.consume(ColorsKt.getLocalColors())).isLight();
        double luminance = ComposeBridge.luminance(contentColor);
        boolean useAlternate = false;
        // The alternate alpha wins when luminance is at most 0.5 on a light theme or at least 0.5
        // on a dark theme, so exactly 0.5 picks it in both branches. Example: a light theme with
        // content luminance 0.2 makes highEmphasisAlpha return 0.87 instead of 1.0.
        if (isLight) {
            if (!(luminance > 0.5d)) {
                useAlternate = true;
            }
        } else if (!(luminance < 0.5d)) {
            useAlternate = true;
        }
        if (useAlternate) {
            defaultAlpha = alternateAlpha;
        }
        composer.endReplaceableGroup();
        return defaultAlpha;
    }

    // Collapses repeated call cycles, keeping at most ten repetitions of each.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Maps each element to the index where it was last seen, so lookups depend on
        // StackTraceElement equality and hashing.
        HashMap hashMap = new HashMap();
        // The output can never be longer than the input, so one buffer of the same length is
        // enough.
        StackTraceElement[] trimmedElements = new StackTraceElement[elements.length];
        int trimmedCount = 0;
        int repetitions = 1;
        for (int index = 0; index < elements.length; index++) {
            StackTraceElement element = elements[index];
            Integer previousIndex = (Integer) hashMap.get(element);
            if (previousIndex != null) {
                int start = previousIndex.intValue();
                int cycleLength = index - start;
                boolean isRepeat = true;
                // A repeat needs the whole candidate block to fit before the end of the array;
                // otherwise the element is kept as a new one.
                if (index + cycleLength <= elements.length) {
                    int offset = 0;
                    while (true) {
                        if (offset >= cycleLength) {
                            break;
                        }
                        StackTraceElement candidate = elements[index + offset];
                        if (!elements[offset + start].equals(candidate)) {
                            isRepeat = false;
                            break;
                        }
                        offset++;
                    }
                } else {
                    isRepeat = false;
                }
                if (isRepeat) {
                    int repeatLength = index - previousIndex.intValue();
                    // The counter starts at 1 for the first block, so at most nine more copies are
                    // kept, ten blocks in all. Example: A B repeated twelve times keeps ten A B
                    // pairs. The counter carries over between consecutive repeated blocks and
                    // resets only when a non-repeating element is copied.
                    if (repetitions < 10) {
                        System.arraycopy(elements, index, trimmedElements, trimmedCount, repeatLength);
                        trimmedCount += repeatLength;
                        repetitions++;
                    }
                    hashMap.put(element, Integer.valueOf(index));
                    // Skips the rest of the matched block; the loop's own increment then lands on
                    // the element just after it, whether or not the block was copied.
                    index += repeatLength - 1;
                    continue;
                }
            }
            trimmedElements[trimmedCount] = elements[index];
            trimmedCount++;
            hashMap.put(element, Integer.valueOf(index));
            repetitions = 1;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedCount];
        System.arraycopy(trimmedElements, 0, result, 0, trimmedCount);
        // Returns the input array itself when nothing was dropped, so callers may get the same
        // instance back.
        return trimmedCount < elements.length ? result : elements;
    }

    public static float disabledContentAlpha(Composer composer) {
        composer.startReplaceableGroup(621183615);
        // Both alphas are 0.38, so the result does not depend on the theme or the content colour.
        float selectAlphaByTheme = selectAlphaByTheme(0.38f, 0.38f, composer);
        composer.endReplaceableGroup();
        return selectAlphaByTheme;
    }

    public static float highEmphasisAlpha(Composer composer) {
        composer.startReplaceableGroup(629162431);
        // Gives 1.0 normally and 0.87 when selectAlphaByTheme picks the alternate.
        float selectAlphaByTheme = selectAlphaByTheme(1.0f, 0.87f, composer);
        composer.endReplaceableGroup();
        return selectAlphaByTheme;
    }

    public static void loadGames(MutableLiveData resultadoJuegos) {
        Log.d("JuegoRepository", "getJuegos");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ImageCard("Flappy nerd", "https:games-app.example/flappy_nerd.html", R.drawable.flappy_nerd, false));
        arrayList.add(new ImageCard("Jewel Crush", "https:games-app.example/jewel_quest.html", R.drawable.jewel_crush, false));
        arrayList.add(new ImageCard("Knife ninja", "https:games-app.example/knife_ninja.html", R.drawable.knife_ninja, false));
        arrayList.add(new ImageCard("cat jump", "https:games-app.example/cat_jump.html", R.drawable.cat_jump, false));
        arrayList.add(new ImageCard("Jimbo jump", "https:games-app.example/jimbo_jump.html", R.drawable.jimbo_jump, true));
        // postValue hands the list over to the main thread, so this may run off it, and observers
        // see the list only after that dispatch. Only the last card is built with true.
        resultadoJuegos.postValue(arrayList);
    }

    public static float mediumEmphasisAlpha(Composer composer) {
        composer.startReplaceableGroup(1999054879);
        // Gives 0.74 normally and 0.6 when the alternate is picked.
        float selectAlphaByTheme = selectAlphaByTheme(0.74f, 0.6f, composer);
        composer.endReplaceableGroup();
        return selectAlphaByTheme;
    }
}
