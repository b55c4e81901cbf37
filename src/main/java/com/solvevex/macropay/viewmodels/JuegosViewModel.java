package com.solvevex.macropay.viewmodels;

import android.util.Log;

import com.solvevex.macropay.utils.InstanceRetrofit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.loan.ImageCard;

import app.network.coroutines.MacropayApi;

public class JuegosViewModel extends ViewModel {
    public MacropayApi repository;

    /**
     * Field initializers run before the constructor body, so tag is already set when the
     * constructor logs.
     */
    public String tag = "JuegosViewModel";

    public final MutableLiveData<List<ImageCard>> gamesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> loadingLiveData = new MutableLiveData<>();

    public JuegosViewModel(){
        super();
        Log.d(tag, "JuegosViewModel() -constructor");
        repository = InstanceRetrofit.getInstance().create(MacropayApi.class);
    }
}
