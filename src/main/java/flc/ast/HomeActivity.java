/*
 * Shows one of two fragments in a single container, switching by hiding one and showing the other
 * rather than replacing them. initView adds both fragments once and commits at once, so initData's
 * first showTab finds both attached. Both tab views send clicks to this activity, and
 * onClickCallback turns the clicked id into showTab's flag, which sets the tab colors and
 * visibility together.
 */
package flc.ast;

import android.app.Fragment;
import android.graphics.Color;
import android.view.View;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.PhotoFragment;

import hfzz.jysd.ljbb.R;

/**
 * The launcher: the edit page and the ID photo page behind two tabs. Every editor's save comes
 * back here.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Both fragments are final, so every showTab call toggles the same two instances and each
     * keeps its state while hidden.
     */
    private final Fragment editFragment = new EditFragment();
    private final Fragment photoFragment = new PhotoFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeEdit.setOnClickListener(this);
        mDataBinding.tvHomePhoto.setOnClickListener(this);
        // commitNow runs the add before it returns; a plain commit could leave the fragments
        // unattached when initData calls showTab.
        getFragmentManager().beginTransaction()
                .add(R.id.flHomeContent, editFragment)
                .add(R.id.flHomeContent, photoFragment)
                .commitNow();
    }

    @Override
    public void initData() {
        showTab(true);
    }

    @Override
    public void onClickCallback(View v) {
        // Any click other than tvHomeEdit selects the photo tab; only the two tab views are given
        // this listener.
        showTab(v.getId() == R.id.tvHomeEdit);
    }

    private void showTab(boolean edit) {
        // The two color lines mirror each other, so the active tab always gets #0AD4D2 and the
        // other #999999.
        mDataBinding.tvHomeEdit.setTextColor(Color.parseColor(edit ? "#0AD4D2" : "#999999"));
        mDataBinding.tvHomePhoto.setTextColor(Color.parseColor(edit ? "#999999" : "#0AD4D2"));
        getFragmentManager().beginTransaction()
                .show(edit ? editFragment : photoFragment)
                .hide(edit ? photoFragment : editFragment)
                .commitNow();
    }
}
