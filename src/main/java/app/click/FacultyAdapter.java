package app.click;

import com.appx.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.List;

/** A course's faculty: name and subject. */
public class FacultyAdapter extends TextRowAdapter<FacultyDataModel> {
    public FacultyAdapter() {
        super(new ArrayList<>());
    }

    public void setFaculties(List<FacultyDataModel> faculties) {
        setItems(faculties);
    }

    @Override
    protected CharSequence label(FacultyDataModel faculty) {
        return faculty.getName() + "\n" + faculty.getSubject();
    }
}
