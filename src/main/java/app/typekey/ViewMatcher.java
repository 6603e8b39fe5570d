/*
 * Decides whether an active view class matches a configured set of view classes. The base matcher
 * rejects everything. SingleViewMatcher accepts one class or its subtypes, and ArrayViewMatcher
 * accepts a match against any listed class.
 */
package app.typekey;

import java.io.Serializable;

/**
 * Filter object used to decide whether an active view class matches.
 * The base instance matches nothing.
 */
public class ViewMatcher implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared matcher that returns false for every class.
     */
    public final static ViewMatcher EMPTY = new ViewMatcher();

    /*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */
    
    public static final class SingleViewMatcher extends ViewMatcher
    {
        private static final long serialVersionUID = 1L;

        private final Class<?> _view;
        
        public SingleViewMatcher(Class<?> view) {
            _view = view;
        }
        
        @Override
        public final boolean matches(Class<?> activeView) {
            // Identity is a quick check; isAssignableFrom also accepts subclasses and
            // implementors. Example: view Object matches every class.
            return (activeView == _view) || _view.isAssignableFrom(activeView);
        }
    }

    public final static class ArrayViewMatcher extends ViewMatcher
    {
        private static final long serialVersionUID = 1L;

        private final Class<?>[] _views;

        public ArrayViewMatcher(Class<?>[] views) {
            _views = views;
        }

        @Override
        public final boolean matches(Class<?> activeView)
        {
            // Returns on the first match; an empty array matches nothing.
            for (int i = 0, len = _views.length; i < len; ++i) {
                Class<?> v = _views[i];
                if ((activeView == v) || v.isAssignableFrom(activeView)) {
                    return true;
                }
            }
            return false;
        }
    }

    /*
    /**********************************************************************
    /* API
    /**********************************************************************
     */

    public boolean matches(Class<?> viewInfo) { return false; }
}
