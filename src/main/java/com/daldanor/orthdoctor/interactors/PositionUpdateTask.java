/*
 * Replaces the stored position tree with the one in a PosResult and reports whether it did. When
 * data holds at least one entry, every Position row is deleted and each top-level Pos is inserted
 * with super_id 0. Each item in its subList is then inserted with super_id set to the row key
 * returned for its parent. With null or empty data nothing is touched and the result is false.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.PosResult;
import com.daldanor.orthdoctor.bean.resourcedao.Position;
import com.daldanor.orthdoctor.bean.resourcedao.PositionDao;

import java.util.List;
import java.util.concurrent.Callable;

final class PositionUpdateTask implements Callable<Boolean> {
    final ConfigInteractorImpl configInteractor;
    private final PosResult posResult;

    PositionUpdateTask(ConfigInteractorImpl configInteractor, PosResult posResult) {
        this.configInteractor = configInteractor;
        this.posResult = posResult;
    }

    @Override
    public Boolean call()
            throws Exception {
        boolean updated;
        if ((this.posResult.data != null) && (!this.posResult.data.isEmpty())) {
            PositionDao positionDao = configInteractor.daoSession.getPositionDao();
            positionDao.deleteAll();
            for (PosResult.Pos pos : (List<PosResult.Pos>) (List) this.posResult.data) {
                Position position = new Position();
                position.setId(pos.id);
                position.setName(pos.name);
                position.setSuper_id(0);
                // Children point at the row key returned here, so a parent must be inserted before
                // its subList; the long key is narrowed to int to fit super_id.
                long parentRowId = positionDao.insert(position);
                List<PosResult.Dia> subList = pos.subList;
                if ((subList != null) && (!subList.isEmpty())) {
                    for (PosResult.Dia dia : subList) {
                        Position subPosition = new Position();
                        subPosition.setId(dia.id);
                        subPosition.setName(dia.name);
                        subPosition.setSuper_id((int) parentRowId);
                        positionDao.insert(subPosition);
                    }
                }
            }
            updated = true;
        } else {
            updated = false;
        }
        return Boolean.valueOf(updated);
    }
}
