/*
 * Notification screen: onCreateView inflates the layout, and onViewCreated takes the app config
 * and the database, queues a task on the disk I/O executor with this fragment, then styles the
 * welcome block and the container background from the config.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import executors.AppExecutors;
import app.helpers.ViewHelper;
import app.loan.LoanOrder;
import app.loan.Notificacion;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    public List<Notificacion> notifications = new ArrayList<>();
    public AppDatabase database;
    public RecyclerView recyclerView;
    public LoanOrder appConfig;
    public View containerView;

    public NotificationFragment() {
        // Required empty public constructor
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
       this.appConfig =MainApplication.instance.appConfig;
       // The database is assigned before the disk task is queued, because that task receives this
       // fragment.
       this.database = AppDatabase.getInstance(requireContext());
        //Tarea en el hilo de disco
            AppExecutors.getInstance().diskIO().execute(new androidx.activity.i_2(12, this));

        containerView = view.findViewById(R.id.container_notificacion);
        View  bienvenida = view.findViewById(R.id.welcome_notificaciones);
        // With no loaded config, the welcome view keeps its layout styling and the container
        // background is left as inflated.
        if (this.appConfig!=null){
            ViewHelper.applyStyle(bienvenida);
            //Fondo de color solo cuando la empresa no es la 1
            if (this.appConfig.config.empresa!=1)
             containerView.setBackgroundColor(requireContext().getColor(R.color.fondo_pantalla_noti));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

}
