/*
 * Concrete AutoScroller for an AssignmentReviewView; AutoScroller casts itself to this class to
 * reach listView2.
 */
package widget.autoscroll;

import listview.AssignmentReviewView;

public final class ListViewAutoScroller extends AutoScroller {

    public final AssignmentReviewView listView2;

    public ListViewAutoScroller(AssignmentReviewView listView) {
        super(listView);
        this.listView2 = listView;
    }
}
