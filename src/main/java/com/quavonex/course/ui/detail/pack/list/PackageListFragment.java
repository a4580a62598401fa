/*
 * Shows the grouped course list of one package whose id comes from the "id" argument. The view is
 * inflated and its RecyclerView found first. Then the adapter is attached, the view model is
 * observed and the load starts. Results arrive through LiveData and replace the contents of the
 * list the adapter holds.
 */
package com.quavonex.course.ui.detail.pack.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.course.R;
import com.quavonex.course.network.model.PackageCourseResult;

import java.util.ArrayList;
import java.util.List;

public class PackageListFragment extends Fragment {

    private PackageListViewModel viewModel;

    private RecyclerView recyclerView;
    private PackageGroupAdapter adapter;
    private int courseId;
    /**
     * Shared with the adapter by reference and updated in place, so the adapter always reads this
     * same list.
     */
    private List<PackageCourseResult> packages = new ArrayList<>();

    private void observeData() {
        viewModel = new ViewModelProvider(this).get(PackageListViewModel.class);
        viewModel.getPackages().observe(getViewLifecycleOwner(), this::onDataChanged);
    }

    private void setupRecyclerView() {
        adapter = new PackageGroupAdapter(packages);
        recyclerView.setAdapter(adapter);
    }

    private void onDataChanged(List<PackageCourseResult> packageCourseResults) {
        // A null value leaves the current rows unchanged.
        if(packageCourseResults == null)
            return;
        packages.clear();
        packages.addAll(packageCourseResults);
        // Relies on the adapter created in setupRecyclerView, which runs before observation
        // starts.
        adapter.notifyDataSetChanged();
    }

    public static PackageListFragment newInstance(int courseId) {
        
        Bundle args = new Bundle();
        args.putInt("id", courseId);
        
        PackageListFragment fragment = new PackageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupRecyclerView must come before observeData so onDataChanged has an adapter, and
        // observeData must come before loadPackages because it creates viewModel.
        setupRecyclerView();
        observeData();
        viewModel.loadPackages(courseId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is expected to be non-null, since newInstance sets it.
        courseId = getArguments().getInt("id");
        View view = inflater.inflate(R.layout.fragment_package_list,
                container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

}
