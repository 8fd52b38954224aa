/*
 * Presents a java.util.regex match as a kotlin.text.MatchResult: the constructor finds the match
 * again with a Kotlin Regex over the same pattern and input, and each member forwards to that
 * result.
 */
package ye;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Kotlin's MatcherMatchResult under its obfuscated name (the real class is private): the match the
 * matcher found in input, read through kotlin.text.MatchResult.
 */
public final class e_2 implements MatchResult {
    private final MatchResult match;

    /**
     * The matcher must hold a current match, since Matcher.start() throws IllegalStateException
     * otherwise; the Kotlin search begins at that start index.
     */
    public e_2(Matcher matcher, CharSequence input) {
        match = new Regex(matcher.pattern()).find(input, matcher.start());
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    /**
     * Continues the search in the same input after this match.
     */
    @Override
    public MatchResult next() {
        return match.next();
    }
}
